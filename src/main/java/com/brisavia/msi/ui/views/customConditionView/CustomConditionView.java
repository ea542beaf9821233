/*
 * Compound view of three radio buttons that maps the checked button to a FastPriceLevel of GOOD,
 * AVERAGE or BAD, in both directions. Each constructor calls initView, which inflates
 * view_conditions, binds the views through ButterKnife and installs a checked-change listener.
 * That listener forwards every check, by the user or by setSelectedCondition, to the registered
 * OnConditionSelectedListener. When XML attributes are given, initView also reads one translation
 * key for each button from them.
 */
package com.brisavia.msi.ui.views.customConditionView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.fastprice.FastPriceLevel;
import com.brisavia.msi.ui.views.CustomRadioButton;

import translation.TranslationStore;

public class CustomConditionView extends LinearLayout {

    /**
     * These four fields are filled by ButterKnife.bind inside initView, so they are null before
     * that call and after unbinding.
     */
    RadioGroup rgCondition;
    CustomRadioButton radioBtnGood;
    CustomRadioButton radioBtnAverage;
    CustomRadioButton radioBtnBadCondition;

    TranslationStore translator;

    /**
     * Stays null until a listener is set; until then, check changes are dropped.
     */
    private OnConditionSelectedListener conditionListener = null;

    public CustomConditionView(Context context) {
        super(context);
        initView(null);
    }

    public void setOnConditionSelectedListener(OnConditionSelectedListener listener) {
        this.conditionListener = listener;
    }

    /**
     * RadioGroup.check fires the group's listener, so a registered listener also hears levels set
     * here. A level other than the three cases leaves the current check as it is, and a null level
     * throws NullPointerException from the switch.
     */
    public void setSelectedCondition(FastPriceLevel level) {
        switch (level) {
            case GOOD:
                rgCondition.check(R.id.radio_btn_good);
                break;
            case AVERAGE:
                rgCondition.check(R.id.radio_btn_average);
                break;
            case BAD:
                rgCondition.check(R.id.radio_btn_bad_condition);
                break;
            default:
                break;
        }
    }

    private void initView(AttributeSet attrs) {
        // Inflation must come before binding, and binding before the listener setup below, because
        // rgCondition is only assigned by ButterKnife.bind.
        inflate(getContext(), R.layout.view_conditions, this);
        ButterKnife.bind(this);

        rgCondition.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (conditionListener == null){
                    return;
                }
                // Ids other than the three buttons, including -1 when the group is cleared,
                // produce no callback.
                switch (checkedId) {
                    case R.id.radio_btn_good:
                        conditionListener.onConditionSelected(FastPriceLevel.GOOD);
                        break;
                    case R.id.radio_btn_average:
                        conditionListener.onConditionSelected(FastPriceLevel.AVERAGE);
                        break;
                    case R.id.radio_btn_bad_condition:
                        conditionListener.onConditionSelected(FastPriceLevel.BAD);
                        break;
                }
            }
        });

        // Skipped in the layout editor and when the view is built from code without attributes, so
        // in those cases no translation key is set.
        if (!isInEditMode() && attrs != null) {
            final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CustomConditionView, 0, 0);

            try {
                // The indices follow the order of R.styleable.CustomConditionView, not the
                // on-screen order of the buttons: 2 is good, 0 is average, 1 is bad.
                final String goodTranslationKey = array.getString(2);
                radioBtnGood.setTranslationKey(goodTranslationKey);

                final String averageTranslationKey = array.getString(0);
                radioBtnAverage.setTranslationKey(averageTranslationKey);

                final String badTranslationKey = array.getString(1);
                radioBtnBadCondition.setTranslationKey(badTranslationKey);

            } finally {
                // Recycling in finally releases the TypedArray even if a lookup throws.
                array.recycle();
            }
        }

    }

    public CustomConditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CustomConditionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }
}
