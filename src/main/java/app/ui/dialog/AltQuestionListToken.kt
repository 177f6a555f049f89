/*
 * Gson type token capturing ArrayList<Question?>? for deserializing a JSON question list.
 */
package app.ui.dialog

import com.syrevik.data.question.Question
import com.google.gson.reflect.TypeToken

class AltQuestionListToken : TypeToken<ArrayList<Question?>?>()
