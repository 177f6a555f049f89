/*
 * Marks the quizzes in the given chapters correct or not from a Firestore query result. It then
 * publishes the chapters to MainViewModel and clears its processing flag.
 */
package app.main.listener

import com.syrevik.data.quiz.Chapters
import com.syrevik.model.MainViewModel
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot

class QuizResultSuccessListener(private val chapters: ArrayList<Chapters>,
                                private val viewModel: MainViewModel)
    : OnSuccessListener<Any> {

    override fun onSuccess(t: Any?) {
        // An empty result still publishes the chapters unchanged and clears isProcessing.
        if (!((t as QuerySnapshot).isEmpty)) {
            val mData = t.documents as ArrayList<DocumentSnapshot>
            var res: DocumentSnapshot
            for (i in mData.indices) {
                res = mData[i]
                for (chapter in chapters) {
                    val quizList = chapter.quizList
                    if (quizList != null) {
                        for (j in 0 until quizList.size) {
                            // Every result document is checked against every quiz by quizId;
                            // quizzes with no match keep their value, and a later document with
                            // the same quizId overwrites an earlier one.
                            if(chapter.quizList!![j].id == res.get("quizId"))
                                chapter.quizList!![j].isCorrect = res.get("isCorrect") as Boolean
                        }
                    }
                }
                // Publishing only after the last document gives observers one update, for example
                // after the third of three documents.
                if (i == mData.size - 1) {
                    viewModel.chapters.setValue(chapters)
                    viewModel.isProcessing.setValue(false)
                }

            }
        }else{
                viewModel.chapters.setValue(chapters)
                viewModel.isProcessing.setValue(false)
            }
        }
    }
