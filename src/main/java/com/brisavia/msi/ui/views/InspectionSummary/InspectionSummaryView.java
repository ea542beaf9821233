/*
 * Custom RelativeLayout that renders one car card: circular photo, ring stroke, status colours, a
 * progress or price label, a fast-price line and the last-update date. Every constructor calls
 * initView, which inflates the layout into this view, binds the child views, runs dependency
 * injection and registers this view as the presenter's callback. bindInspection hands a CarCard to
 * the presenter, and the overridden callback methods write text, images and colours into the bound
 * views. showInspection holds most of the logic, turning the card's resolved status into colours,
 * padding and a label that shows a percentage, a price or a status icon.
 */
package com.brisavia.msi.ui.views.InspectionSummary;

import android.support.v4.content.ContextCompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CarCardStatus;
import com.brisavia.msi.ui.views.CustomImageView;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.util.CircleTransformation;
import com.brisavia.msi.util.DateUtils;
import com.brisavia.msi.util.LocaleConstants;
import com.brisavia.msi.util.PriceFormatter;
import com.brisavia.msi.util.StringUtils;
import com.squareup.picasso.Picasso;

import translation.TranslationStore;

import java.util.Date;

public class InspectionSummaryView extends RelativeLayout implements InspectionSummaryCallback {
    /**
     * Child views are assigned by InspectionSummaryView_ViewBinding from view_inspection_summary.
     * They are null before binding and after unbind, so every show method needs a bound view.
     */
    CustomTextView txtInspectionStatus;
    CustomTextView txtInspectionName;
    CustomTextView txtInspectionStockNumber;
    ImageView ivInspectionLocationIcon;
    CustomTextView txtInspectionLocation;
    CustomTextView txtInspectionLastUpdate;
    View bgInspectionLayout;
    ImageView ivInspectionImage;
    CustomImageView ivInspectionProgress;
    CustomTextView txtProgressTextLineOne;
    View viewProgressTextDelimiter;
    CustomTextView txtProgressTextLineTwo;
    ImageView ivProgressStatusIcon;
    View viewProgressBackground;

    CustomTextView txtFastPrice;

    /**
     * These are read by the show methods and assigned nowhere in this class, so they rely on the
     * inject call in initView.
     */
    PriceFormatter formatter;
    TranslationStore translator;
    LocaleManager localeProvider;

    /**
     * Must be set before initView calls setCallback, otherwise construction fails with
     * NullPointerException.
     */
    InspectionSummaryPresenter presenter;

    public InspectionSummaryView(Context context) {
        super(context);
        initView(context);
    }

    private String translate(String key) {
        return translator.readTranslation(key);
    }

    /**
     * Two-line mode: shows or hides both label lines, the delimiter and the label background
     * together, for when a price range fills the ring.
     */
    private void setFastPriceVisibility(int visibility) {
        txtProgressTextLineOne.setVisibility(visibility);
        viewProgressTextDelimiter.setVisibility(visibility);
        txtProgressTextLineTwo.setVisibility(visibility);
        viewProgressBackground.setVisibility(visibility);
    }

    /**
     * The id is a rounded-corner drawable chosen per status in showInspection. An id of 0, the
     * value left when no status branch sets one, removes the background.
     */
    private void setProgressBackgroundRessource(int id) {
        viewProgressBackground.setBackgroundResource(id);
    }

    private void setProgressText(String text) {
        txtProgressTextLineOne.setText(text);
    }

    /**
     * Single-line mode: toggles line one and its background, and always hides the delimiter and
     * line two, whatever visibility is passed.
     */
    private void setProgressTextVisibility(int visibility) {
        txtProgressTextLineOne.setVisibility(visibility);
        viewProgressBackground.setVisibility(visibility);
        viewProgressTextDelimiter.setVisibility(View.GONE);
        txtProgressTextLineTwo.setVisibility(View.GONE);
    }

    @Override
    public void showImagePath(CarCardStatus status, String path) {
        // The path is appended to a fixed base address, so callers pass a path, not a full URL.
        String imagePath = "https://img-pa.example" + path;
        // Picasso shows the status placeholder while loading, crops the image to a circle, and fit
        // scales it to the ImageView's measured size.
        Picasso.get()
                .load(imagePath)
                .placeholder(getPlaceholderResource(status))
                .transform(new CircleTransformation())
                .fit()
                .into(ivInspectionImage);
    }

    @Override
    public void showSubtitle(String subtitle) {
        txtInspectionLocation.setText(subtitle);
    }

    @Override
    public void showStatus(String statusText) {
        txtInspectionName.setText(statusText);
    }

    /**
     * This overrides View.setBackgroundResource, so calling it on this view changes the inner
     * bgInspectionLayout background rather than this layout's own.
     */
    @Override
    public void setBackgroundResource(int id) {
        bgInspectionLayout.setBackgroundResource(id);
    }

    public void bindInspection(CarCard carCard, boolean showFastPriceForFatPrice) {
        presenter.displaySummary(carCard, showFastPriceForFatPrice);
        this.invalidate();
    }

    public InspectionSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Maps a status to the photo placeholder: FAST_PRICE_GIVEN gives the blue one,
     * FAST_PRICE_PENDING the orange one, and every other status the plain one. A null status
     * throws NullPointerException at the switch.
     */
    private int getPlaceholderResource(CarCardStatus status) {
        int placeholderResource;
        switch (status) {
            case FAST_PRICE_GIVEN:
                placeholderResource = R.drawable.img_inspection_photo_placeholder_blue;
                break;
            case FAST_PRICE_PENDING:
                placeholderResource = R.drawable.img_inspection_photo_placeholder_orange;
                break;
            default:
                placeholderResource = R.drawable.img_inspection_photo_placeholder;
                break;
        }
        return placeholderResource;
    }

    @Override
    public void showImage(CarCardStatus status, Uri uri) {
        Picasso.get()
                .load(uri)
                .placeholder(getPlaceholderResource(status))
                .transform(new CircleTransformation())
                .fit()
                .into(ivInspectionImage);
    }

    public InspectionSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void showTitle(String title) {
        txtInspectionStockNumber.setText(title);
    }

    @Override
    public void showDate(Date date) {
        // Joins the translated label and the date in fixed dd/MM/yyyy form, using the English
        // locale constant rather than the device locale.
        String lastUpdate = String.format("%s %s", translate("MSI_CarCard_LastUpdate"),
                DateUtils.formatDateWithPattern(LocaleConstants.ENGLISH, date, "dd/MM/yyyy"));
        txtInspectionLastUpdate.setText(lastUpdate);
    }

    @Override
    public void showInspection(CarCard carCard, boolean showFastPriceForFatPrice) {
        CarCardStatus status = carCard.resolveStatus();
        int percentage = carCard.getCompletionPercent();

        Resources resources = getContext().getResources();

        // Defaults before the status branches are green label text, red ring stroke, no label
        // background (0), the status icon hidden and the single-line label shown. Each branch
        // overwrites only what differs.
        int strokeWidth = (int) resources.getDimension(R.dimen.inspection_item_circle_stroke_width);
        GradientDrawable gradientDrawable = (GradientDrawable) ivInspectionImage.getBackground();
        int strokeColor = ContextCompat.getColor(getContext(), R.color.faded_red);

        int padding;
        int textColor = R.color.avocado_green;
        int backgroundRessource = 0;
        // If this stays true, the label ends up showing the price, or is hidden when there is
        // none. If a branch sets it false, the label shows the percentage instead, unless the
        // fast-price case at the end takes over.
        boolean shouldHideAmountTexts = true;

        ivProgressStatusIcon.setVisibility(View.GONE);
        setProgressTextVisibility(View.VISIBLE);

        Integer price = carCard.getOfferPrice();

        // These three amounts come from the card getters named here. They are used only as
        // currency values in the fast-price texts and the two-line label.
        int minPrice = carCard.getActiveOffers();
        int maxPrice = carCard.getPreviousOwners();
        int fastPrice = carCard.getAccidentCount();

        // Unfinished cards get the red progress ring with the percentage label and incomplete
        // padding, while the stroke stays at its red default. VERIFICATION_FAILED lands here only
        // below 100: at 80 it shows the ring and "80%". At 100 it reaches its switch case, which
        // keeps the percentage label but leaves the ring hidden unless the fast-price check at the
        // end shows it.
        if (status == CarCardStatus.INCOMPLETE || (status == CarCardStatus.VERIFICATION_FAILED && percentage < 100)) {
            shouldHideAmountTexts = false;
            textColor = R.color.faded_red;
            backgroundRessource = R.drawable.rounded_corner_red;
            ivInspectionProgress.setVisibility(View.VISIBLE);
            ivInspectionProgress.setPercentage(percentage);
            padding = (int) resources.getDimension(R.dimen.inspection_item_padding_incomplete);
        } else {
            ivInspectionProgress.setVisibility(View.GONE);
            padding = (int) resources.getDimension(R.dimen.inspection_item_padding);

            switch (status) {
                case PRICED:
                    backgroundRessource = R.drawable.rounded_corner_green;
                    strokeColor = ContextCompat.getColor(getContext(), R.color.avocado_green);
                    break;
                case IN_AUCTION:
                    textColor = R.color.dusty_orange;
                    backgroundRessource = R.drawable.rounded_corner_orange;
                    strokeColor = ContextCompat.getColor(getContext(), R.color.dusty_orange);
                    // In auction the label shows the buyout price instead of the offer price.
                    price = carCard.getBuyoutPrice();
                    break;
                case PENDING_DECISION:
                    // Waiting states hide the text label and show a status icon instead.
                    // PRICE_PENDING and IN_REVIEW use the same timer icon and blue styling.
                    shouldHideAmountTexts = false;
                    setProgressTextVisibility(View.GONE);
                    ivProgressStatusIcon.setVisibility(View.VISIBLE);
                    ivProgressStatusIcon.setImageResource(R.drawable.ic_inspection_status_pending_decision);
                    textColor = R.color.faded_red;
                    backgroundRessource = R.drawable.rounded_corner_red;
                    strokeColor = ContextCompat.getColor(getContext(), R.color.faded_red);
                    break;
                case PRICE_PENDING:
                    shouldHideAmountTexts = false;
                    setProgressTextVisibility(View.GONE);
                    ivProgressStatusIcon.setVisibility(View.VISIBLE);
                    ivProgressStatusIcon.setImageResource(R.drawable.ic_timer_waiting_price);
                    textColor = R.color.dark_sky_blue;
                    backgroundRessource = R.drawable.rounded_corner_blue;
                    strokeColor = ContextCompat.getColor(getContext(), R.color.dark_sky_blue);
                    break;
                case FAST_PRICE_PENDING:
                    shouldHideAmountTexts = false;
                    setProgressTextVisibility(View.GONE);
                    ivProgressStatusIcon.setVisibility(View.VISIBLE);
                    ivProgressStatusIcon.setImageResource(R.drawable.ic_inspection_status_fast_price_requested);
                    textColor = R.color.dusty_orange;
                    backgroundRessource = R.drawable.rounded_corner_orange;
                    strokeColor = ContextCompat.getColor(getContext(), R.color.dusty_orange);
                    break;
                case FAST_PRICE_GIVEN:
                    shouldHideAmountTexts = false;
                    // A given fast price shows the progress ring and incomplete padding like an
                    // unfinished card, with cobalt text and the red default stroke.
                    ivInspectionProgress.setVisibility(VISIBLE);
                    ivInspectionProgress.setPercentage(percentage);
                    padding = (int) resources.getDimension(R.dimen.inspection_item_padding_incomplete);
                    textColor = R.color.cobalt;
                    backgroundRessource = R.drawable.rounded_corner_cobalt;
                    break;
                case ENDED:
                    backgroundRessource = R.drawable.rounded_corner_green;
                    strokeColor = ContextCompat.getColor(getContext(), R.color.avocado_green);
                    break;
                case COMPLETE:
                case EXPECTED_PRICE_AUCTION:
                    shouldHideAmountTexts = false;
                    // Forced to 100 so the label reads "100%" whatever completion the card
                    // reports.
                    percentage = 100;
                    textColor = R.color.dark_sky_blue;
                    backgroundRessource = R.drawable.rounded_corner_blue;
                    strokeColor = ContextCompat.getColor(getContext(), R.color.dark_sky_blue);
                    break;
                case SOLD:
                    textColor = R.color.warm_grey;
                    backgroundRessource = R.drawable.rounded_corner_grey;
                    strokeColor = ContextCompat.getColor(getContext(), R.color.warm_grey);
                    break;
                case EXPIRED:
                    textColor = R.color.faded_red;
                    backgroundRessource = R.drawable.rounded_corner_red;
                    strokeColor = ContextCompat.getColor(getContext(), R.color.faded_red);
                    break;
                case VERIFICATION_FAILED:
                    shouldHideAmountTexts = false;
                    textColor = R.color.faded_red;
                    backgroundRessource = R.drawable.rounded_corner_red;
                    strokeColor = ContextCompat.getColor(getContext(), R.color.faded_red);
                    break;
                case OFFER_REJECTED:
                    textColor = R.color.light_orange;
                    backgroundRessource = R.drawable.rounded_corner_light_orange;
                    strokeColor = ContextCompat.getColor(getContext(), R.color.light_orange);
                    break;
                case PURCHASED:
                    backgroundRessource = R.drawable.rounded_corner_green;
                    strokeColor = ContextCompat.getColor(getContext(), R.color.avocado_green);
                    break;
                case IN_REVIEW:
                    shouldHideAmountTexts = false;
                    setProgressTextVisibility(View.GONE);
                    ivProgressStatusIcon.setVisibility(View.VISIBLE);
                    ivProgressStatusIcon.setImageResource(R.drawable.ic_timer_waiting_price);
                    textColor = R.color.dark_sky_blue;
                    backgroundRessource = R.drawable.rounded_corner_blue;
                    strokeColor = ContextCompat.getColor(getContext(), R.color.dark_sky_blue);
                    break;
                default:
                    textColor = 0;
                    break;
            }
        }

        // The fast-price line has three forms. With offers, it shows the indicator label and
        // minPrice. Priceable without offers, it shows a title and a maxPrice - fastPrice range.
        // Not priceable, it shows the indicator label with the pending text.
        boolean isPriceable = carCard.isPriceable();
        boolean hasActiveOffers = carCard.hasActiveOffers();

        if (isPriceable) {
            if (hasActiveOffers) {
                this.txtFastPrice.setText(String.format(localeProvider.getLocale(), "%s %s", translate("a1mob_price_indicator_label"),
                        formatter.formatCurrency(minPrice, translator)));
            } else {
                this.txtFastPrice.setText(String.format(localeProvider.getLocale(), "%s %s - %s",
                        translate("MSI_FastPrice_FatPrice_TitleForTheValue"),
                        formatter.formatCurrency(maxPrice, translator),
                        formatter.formatCurrency(fastPrice, translator)));
            }
        } else {
            this.txtFastPrice.setText(String
                    .format(localeProvider.getLocale(), "%s %s", translate("a1mob_price_indicator_label"), translate("MSI_FastPrice_Pending")));
        }
        // Shown only when the card needs a price action and showFastPriceForFatPrice is false.
        // bind passes false, so there needsPriceAction alone decides.
        this.txtFastPrice.setVisibility(carCard.needsPriceAction() && !showFastPriceForFatPrice ? View.VISIBLE : View.GONE);
        this.txtFastPrice.setTextColor(ContextCompat.getColor(this.getContext(), textColor));

        ivInspectionImage.setPadding(padding, padding, padding, padding);
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        setProgressBackgroundRessource(backgroundRessource);
        txtInspectionStatus.setTextColor(ContextCompat.getColor(getContext(), textColor));
        boolean isFastPriceForInspection = carCard.isFastPriceUnconfirmed();
        // This sets the progress ring's visibility last, keeping it shown where a status branch showed it.
        // When hidden it is INVISIBLE, so it keeps its space.
        ivInspectionProgress.setVisibility(isFastPriceForInspection || ivInspectionProgress.getVisibility() == View.VISIBLE ? View.VISIBLE : View.INVISIBLE);
        // An unconfirmed fast price overrides the status-based label. With active offers it shows
        // one amount on line one. Otherwise both lines, the delimiter and the background are
        // shown, with maxPrice on line one and fastPrice on line two, even if a status branch hid
        // them.
        if (isFastPriceForInspection) {
            if (hasActiveOffers) {
                setProgressText(formatter.formatCurrency(minPrice, translator));
            } else {
                setFastPriceVisibility(View.VISIBLE);
                setProgressTexts(maxPrice, fastPrice);
            }
        } else if (shouldHideAmountTexts) {
            // With no price, the single-line label and its background are hidden. Otherwise the
            // price is formatted as currency.
            if (StringUtils.isAbsent(price)) {
                setProgressTextVisibility(View.GONE);
            } else {
                setProgressText(formatter.formatCurrency(price, translator));
            }
        } else setProgressText(String.format(localeProvider.getLocale(), "%d%%", percentage));
    }

    @Override
    public void showSelectedInspection(CarCardStatus status) {
        // The status text comes from the status's translation key rather than a literal string.
        txtInspectionStatus.setTranslationKey(status.getTranslationKey());
    }

    /**
     * Convenience bind that always passes false, so the fast-price line depends only on
     * needsPriceAction.
     */
    public void bind(CarCard carCard) {
        bindInspection(carCard, false);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout to this view and returns this, so
        // ButterKnife fills this view's fields through InspectionSummaryView_ViewBinding.
        View view = LayoutInflater.from(context).inflate(R.layout.view_inspection_summary, this);
        ButterKnife.bind(view);
        ((MsiApplication) context.getApplicationContext()).getAppComponent().inject(this);
        // Runs after the inject call above, which casts the application context to MsiApplication.
        // presenter is assigned nowhere in this class, so before injection it would be null.
        presenter.setCallback(this);
    }

    /**
     * Two-line label: line one gets the first amount and line two the second. showInspection
     * passes maxPrice, then fastPrice.
     */
    private void setProgressTexts(int minPrice, int maxPrice) {
        txtProgressTextLineOne.setText(formatter.formatCurrency(minPrice, translator));
        txtProgressTextLineTwo.setText(formatter.formatCurrency(maxPrice, translator));
    }
}
