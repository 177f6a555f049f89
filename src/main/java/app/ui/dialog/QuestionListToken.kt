/*
 * Gson type token that keeps the ArrayList<Question?>? generic type for JSON deserialization.
 */
package app.ui.dialog

import com.syrevik.data.question.Question
import com.google.gson.reflect.TypeToken

class QuestionListToken : TypeToken<ArrayList<Question?>?>()
