/*
 * Abstract binding that stores a LinearLayout root and declares bindable fields for a context, a
 * Question.Answer, a position, a selected index, a label and a RecyclerCallback. The constructor
 * only forwards binding setup and keeps the root.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syrevik.data.question.Question;
import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerCallback;

public abstract class QuestionAnswerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout root;

  @Bindable
  public Context mContext;

  @Bindable
  public Question.Answer mAnswer;

  @Bindable
  public Integer mPosition;

  @Bindable
  public Integer mSelectedIndex;

  @Bindable
  public String mLabel;

  @Bindable
  public RecyclerCallback mCallback;

  /**
   * The root arrives already cast by a subclass from its mapped views and is stored as a final
   * field.
   */
  public QuestionAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
