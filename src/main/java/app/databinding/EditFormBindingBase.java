/*
 * Declares the view fields of an edit-form layout for a concrete binding to fill. The constructor
 * forwards the binding component, root and observed-field count to ViewDataBinding, then copies
 * the views it receives into public final fields. Each parameter maps to a field by position, and
 * several fields carry names unlike their parameters, such as inputThree becoming textViewDay. The
 * order in which a subclass passes its arguments therefore decides which view each field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

public abstract class EditFormBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Arguments must come in exactly this order. The fields are final, so this call is the only
     * place they are set, and they never change afterwards.
     */
    public EditFormBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton submitButton, AppCompatImageView logoImage, MaterialButton cancelButton, AppCompatEditText inputOne, AppCompatEditText inputTwo, AppCompatEditText inputThree, AppCompatEditText inputFour, AppCompatEditText inputFive, AppCompatEditText inputSix, AppCompatEditText inputSeven, AppCompatEditText inputEight, FrameLayout formContainer, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, LinearLayoutCompat headerLayout, NestedScrollView scrollView,
            EntryFieldBinding sheetBinding
            ,
            LinearLayoutCompat footerLayout,
            LinearLayoutCompat bottomLayout,
            AppCompatTextView labelA, AppCompatTextView labelB, AppCompatTextView labelC, AppCompatTextView labelD, AppCompatTextView labelE, AppCompatTextView labelF, TextView errorText, Toolbar toolbar
            ) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass may
        // register.
        super(bindingComponent, root, localFieldCount
        );
        this.mSubmitButton = submitButton;
        this.mLogoImage = logoImage;
        this.mCancelButton = cancelButton;
        this.mInputOne = inputOne;
        this.mInputTwo = inputTwo;
        // The five inputs from inputThree to inputSeven are stored, one to one and in order, under
        // the textView names below.
        this.textViewDay = inputThree;
        this.textViewMonth = inputFour;
        this.textViewYear = inputFive;
        this.textViewCity = inputSix;
        this.textViewGender = inputSeven;
        this.mInputEight = inputEight;
        this.mFormContainer = formContainer;
        // iconOne and iconTwo are kept under image-view names, while iconThree goes to mIconThree.
        this.imageViewProfileAvatar = iconOne;
        this.imageViewHeader = iconTwo;
        this.mIconThree = iconThree;
        this.mScrollView = scrollView;
        // Held as a binding object, not as a view.
        this.mSheetBinding = sheetBinding;
        this.mLabelA = labelA;
        this.mLabelB = labelB;
        this.mLabelC = labelC;
        this.mLabelD = labelD;
        this.mLabelE = labelE;
        this.mLabelF = labelF;
        this.mErrorText = errorText;
    }
    public final MaterialButton mSubmitButton;
    public final AppCompatImageView mLogoImage;
    public final MaterialButton mCancelButton;
    public final AppCompatEditText mInputOne;
    public final AppCompatEditText mInputTwo;
    public final AppCompatEditText textViewDay;
    public final AppCompatEditText textViewMonth;
    public final AppCompatEditText textViewYear;
    public final AppCompatEditText textViewCity;
    public final AppCompatEditText textViewGender;
    public final AppCompatEditText mInputEight;
    public final FrameLayout mFormContainer;
    public final AppCompatImageView imageViewProfileAvatar;
    public final AppCompatImageView imageViewHeader;
    public final AppCompatImageView mIconThree;
    public final NestedScrollView mScrollView;
    public final EntryFieldBinding mSheetBinding;
    public final AppCompatTextView mLabelA;
    public final AppCompatTextView mLabelB;
    public final AppCompatTextView mLabelC;
    public final AppCompatTextView mLabelD;
    public final AppCompatTextView mLabelE;
    public final AppCompatTextView mLabelF;
    public final TextView mErrorText;
}
