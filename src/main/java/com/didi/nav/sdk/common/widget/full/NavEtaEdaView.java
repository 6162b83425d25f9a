/*
 * Shows a navigation summary strip: the remaining travel time, the residue value, a route
 * traffic-light count, and, in the arrival scene, an arrival clock time. NEW_LAYOUT_ENABLED picks
 * the layout. The new one uses setEtaAndEdaText and setRouteLightCount, which build styled text
 * and estimate each piece's pixel width from per-character widths. The old one uses setEtaText and
 * setResidueValue, which prefix a label and track no widths. updateVisibility compares the summed
 * widths and margins with the width recorded in onMeasure and hides pieces that do not fit. A
 * 15-second CountDownTimer, stopped on detach and restarted on attach, rebuilds the text so the
 * arrival time stays current.
 */
package com.didi.nav.sdk.common.widget.full;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.didi.nav.sdk.common.R;
import com.didi.nav.sdk.common.utils.SizeUtils;
import com.didi.nav.sdk.common.utils.TimeFormatUtils;
import com.didi.nav.sdk.common.utils.LogUtils;
import com.didi.nav.sdk.common.utils.SwitchUtils;
import com.didi.nav.sdk.common.widget.skin.SkinLinearLayout;
import com.didi.nav.sdk.common.widget.skin.SkinManager;
import com.didi.nav.sdk.common.widget.skin.SkinTheme;

public class NavEtaEdaView extends SkinLinearLayout {

    private static final String TAG = "NavEtaEdaView";

    /**
     * Replaced by applySkin; every span color and the base text colors are read from it, and
     * applyTextColors does nothing while it is null.
     */
    private SkinTheme skinTheme = SkinManager.getInstance();

    public static final String ESTIMATED_TEXT = "预计";
    public static final String REMAINING_TEXT = "剩余";

    private SpannableStringBuilder edaBuilder;
    private SpannableStringBuilder etaBuilder;

    private SpannableStringBuilder arvTimeBuilder;
    private SpannableStringBuilder lightCntBuilder;

    private TextView etaTextView = null;
    private TextView edaTextView = null;
    private TextView routeLightCntView = null;
    private TextView arvTimeTextView = null;

    private View spaceHolderView = null;

    /**
     * Read once in the static block, so every instance in the process uses the same layout and the
     * same text-building path.
     */
    public static final boolean NEW_LAYOUT_ENABLED;

    public static final String ARRIVE_SUFFIX = " 到达";

    public static final int SCENE_ARRIVAL = 1;

    /**
     * Set in onMeasure and zero until the first measure pass; while it is zero updateVisibility
     * changes nothing.
     */
    private int containerWidth;

    private int routeLightCount;
    /**
     * Estimated pixel widths; zero means not yet computed and blocks updateVisibility.
     */
    private int edaWidth, etaWidth, lightCntWidth, arvTimeWidth;
    private int leftRightMargin; //左右2侧margin
    private int widgetMargin; //widget之间最小间隔
    private int spaceWidth, unitWidth, digitWidth;
    private int[] textWidths;

    /**
     * Last values passed in, kept so that applyTextColors and the refresh timer can rebuild the
     * text without the caller.
     */
    private int residueValue, etaValue;

    /**
     * Starts at -1 and only setOption with SCENE_ARRIVAL changes it.
     */
    private int curScene;

    private long lastRefreshTime;

    static {
        NEW_LAYOUT_ENABLED = SwitchUtils.isNewLayoutEnabled();
    }

    public NavEtaEdaView(Context context) {
        this(context, null);
    }

    public NavEtaEdaView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * The builders and character widths must be set before initViews, because initViews reaches
     * applyTextColors, which formats text with them.
     */
    public NavEtaEdaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        edaBuilder = new SpannableStringBuilder();
        etaBuilder = new SpannableStringBuilder();
        arvTimeBuilder = new SpannableStringBuilder();
        lightCntBuilder = new SpannableStringBuilder();
        curScene = -1;
        containerWidth = 0;
        // 15dp on each side, doubled to give the total horizontal margin.
        leftRightMargin = SizeUtils.dpToPx(getContext(), 15.0F) * 2;
        widgetMargin = SizeUtils.dpToPx(getContext(), 12.0F);
        // Index 0 is read as spaceWidth, 1 as unitWidth and 2 as digitWidth, so the array must
        // hold at least three entries.
        textWidths = SizeUtils.measureCharWidths(getContext(), 17.0F);
        spaceWidth = textWidths[0];
        unitWidth = textWidths[1];
        digitWidth = textWidths[2];
        etaWidth = 0;
        edaWidth = 0;
        lightCntWidth = 0;
        arvTimeWidth = 0;
        // At this point etaValue and residueValue are still 0, so the first text shown is built
        // from zeros.
        initViews();
    }

    private void initViews() {
        // The light-count, arrival-time and spacer views exist only in the new layout and stay
        // null otherwise, so setEtaAndEdaText, setRouteLightCount, setOption and updateVisibility
        // need NEW_LAYOUT_ENABLED.
        if (NEW_LAYOUT_ENABLED) {
            inflate(getContext(), R.layout.nav_eta_eda_view2, this);
            routeLightCntView = findViewById(R.id.navRouteLightCnt);
            arvTimeTextView = findViewById(R.id.navArvTimeTextView);
            spaceHolderView = findViewById(R.id.space_holder);
            startRefreshTimer();
        } else {
            inflate(getContext(), R.layout.nav_eta_eda_view, this);
        }
        etaTextView = findViewById(R.id.navEtaTextView);
        edaTextView = findViewById(R.id.navEdaTextView);
        // Besides colors, this fills in the initial text through the layout-specific setters.
        applyTextColors();
    }

    @Override
    public void applySkin(SkinTheme theme) {
        super.applySkin(theme);
        // The theme is stored before the text is rebuilt so the new number spans take the new
        // theme's color.
        skinTheme = theme;
        applyTextColors();
    }

    /**
     * etaWidth and arvTimeWidth grow with +=, so all three widths are reset here first; otherwise
     * each call would add to the last call's result.
     */
    public void setEtaAndEdaText(int eta, int residue) {
        etaValue = eta;

        etaBuilder.clear();
        etaWidth = 0;
        edaWidth = 0;
        arvTimeWidth = 0;

        // The first segment starts at index 0 because the builder was just cleared; unlike
        // setEtaText, no label precedes it. For example, eta 30 gives one segment, 125 gives two
        // (125 % 60 = 5), and 120 or 60 give one.
        appendEtaSegmentWithWidth(eta, 0, false);
        if (eta > 60) {
            if (eta % 60 > 0) {
                etaBuilder.append(" ");
                // This counts the separating space as one spaceWidth.
                etaWidth += spaceWidth;
                appendEtaSegmentWithWidth(eta, etaBuilder.length(), true);
            }
        }
        etaTextView.setText(etaBuilder);

        // Index 0 is a day label that may be empty, and index 1 is the clock time.
        String[] dayAndTime = TimeFormatUtils.formatEta("", etaValue);
        String arrivalDay = dayAndTime[0];
        String clockTime = dayAndTime[1];
        arvTimeBuilder.clear();
        arvTimeBuilder.append(arrivalDay);
        // An empty day label gets neither a span nor a separating space, and adds no spaceWidth.
        if (!TextUtils.isEmpty(arrivalDay)) {
            arvTimeBuilder.setSpan(new ForegroundColorSpan(resolveColor(skinTheme.getColor("etaEdaNumberTextColor"))), 0, arvTimeBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            arvTimeBuilder.append(" ");
            arvTimeWidth += spaceWidth;
        }
        // Marks where the clock time begins, so the size, bold and color spans cover only the
        // clock time.
        int spaceSpanLen = arvTimeBuilder.length();
        arvTimeBuilder.append(clockTime);
        arvTimeBuilder.setSpan(new AbsoluteSizeSpan(17, true), spaceSpanLen, arvTimeBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        arvTimeBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), spaceSpanLen, arvTimeBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        arvTimeBuilder.setSpan(new ForegroundColorSpan(resolveColor(skinTheme.getColor("etaEdaNumberTextColor"))), spaceSpanLen, arvTimeBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        arvTimeBuilder.append(ARRIVE_SUFFIX);
        // The arrival text is the day label, a space, the clock time and ARRIVE_SUFFIX. The day
        // label counts at unitWidth per character plus two more, the clock time at digitWidth per
        // character. For example, a day label of 2 characters and a clock time of 5 gives
        // unitWidth*4 + digitWidth*5 + spaceWidth, plus the spaceWidth for the space added above.
        arvTimeWidth += (unitWidth * (arrivalDay.length() + 2)) + (digitWidth * clockTime.length()) + spaceWidth;

        arvTimeTextView.setText(arvTimeBuilder);

        // Only the number gets the 17sp bold colored spans; the space and unit keep the view's
        // base style.
        residueValue = residue;
        edaBuilder.clear();
        String residueNumber = TimeFormatUtils.formatResidueNumber(residue);
        int edaSpanLen = edaBuilder.length();
        edaBuilder.append(residueNumber);
        edaBuilder.setSpan(new AbsoluteSizeSpan(17, true), edaSpanLen, edaBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        edaBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), edaSpanLen, edaBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        edaBuilder.setSpan(new ForegroundColorSpan(resolveColor(skinTheme.getColor("etaEdaNumberTextColor"))), edaSpanLen, edaBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        edaBuilder.append(" ");
        String unit = TimeFormatUtils.formatResidueUnit(residue);
        edaBuilder.append(unit);
        // The width is number characters at digitWidth plus unit characters at unitWidth plus one
        // spaceWidth for the space. For example, "12" and "公里" give digitWidth*2 + unitWidth*2 +
        // spaceWidth.
        edaWidth = (digitWidth * residueNumber.length()) + (unitWidth * unit.length()) + spaceWidth;

        edaTextView.setText(edaBuilder);

        // Runs only after all three widths are set; it still does nothing until setRouteLightCount
        // has also set lightCntWidth.
        updateVisibility();
    }

    /**
     * Builds the old-layout time text with a label prefix, which falls back to ESTIMATED_TEXT when
     * there is no context. It uses 20sp numbers and neither tracks widths nor calls
     * updateVisibility.
     */
    public void setEtaText(int eta) {
        etaValue = eta;

        etaBuilder.clear();
        etaBuilder.append(getContext() == null ? ESTIMATED_TEXT : getContext().getString(R.string.nav_common_plan));
        etaBuilder.append(" ");

        appendEtaSegment(eta, etaBuilder.length(), false);

        if (eta > 60) {
            if (eta % 60 > 0) {
                etaBuilder.append(" ");
                appendEtaSegment(eta, etaBuilder.length(), true);
            }
        }

        etaTextView.setText(etaBuilder);
    }

    /**
     * Old-layout counterpart of the residue part of setEtaAndEdaText, with a label prefix and a
     * 20sp number.
     */
    public void setResidueValue(final int residue) {
        residueValue = residue;
        edaBuilder.clear();

        edaBuilder.append(getContext() == null ? REMAINING_TEXT : getContext().getString(R.string.nav_common_residue));
        edaBuilder.append(" ");

        int spaceSpanLen = edaBuilder.length();
        edaBuilder.append(TimeFormatUtils.formatResidueNumber(residue));
        edaBuilder.setSpan(new AbsoluteSizeSpan(20, true), spaceSpanLen, edaBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        edaBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), spaceSpanLen, edaBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        edaBuilder.setSpan(new ForegroundColorSpan(resolveColor(skinTheme.getColor("etaEdaNumberTextColor"))), spaceSpanLen, edaBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        edaBuilder.append(" ");
        edaBuilder.append(TimeFormatUtils.formatResidueUnit(residue));

        edaTextView.setText(edaBuilder);
    }

    /**
     * A count of 0 still yields a nonzero width, so it does not block updateVisibility;
     * routeLightCount alone decides whether the view is shown.
     */
    public void setRouteLightCount(final int lightCount) {
        routeLightCount = lightCount;
        lightCntBuilder.clear();
        lightCntWidth = 0;

        lightCntBuilder.append(String.valueOf(lightCount));
        lightCntBuilder.setSpan(new AbsoluteSizeSpan(17, true), 0, lightCntBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lightCntBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, lightCntBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lightCntBuilder.setSpan(new ForegroundColorSpan(resolveColor(skinTheme.getColor("etaEdaNumberTextColor"))), 0, lightCntBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        routeLightCntView.setText(lightCntBuilder);

        // The width is a fixed 3dp plus digitWidth for each digit and one more. For example, a
        // count of 12 gives 3dp + digitWidth*3.
        lightCntWidth = SizeUtils.dpToPx(getContext(), 3.0F) + digitWidth * (String.valueOf(lightCount).length() + 1);

        updateVisibility();
    }

    /**
     * Only the literal ESTIMATED_TEXT is removed, so a label taken from R.string.nav_common_plan
     * is stripped only when it equals that literal.
     */
    public String getETAText() {
        String etaText = etaTextView.getText().toString();
        if (!TextUtils.isEmpty(etaText)) {
            etaText = etaText.replace(ESTIMATED_TEXT, "");
        }
        return etaText;
    }

    /**
     * Built from the stored etaValue rather than the shown text, with no separator between the day
     * label and the clock time.
     */
    public String getFormatETAText() {
        String[] dayAndTime = TimeFormatUtils.formatEta("", etaValue);
        return dayAndTime[0] + dayAndTime[1];
    }

    public String getEDAText() {
        return edaTextView.getText().toString();
    }

    /**
     * start must equal the builder length before this append so the spans cover only the number;
     * the unit that follows stays unstyled.
     */
    private void appendEtaSegment(int etaValue, int start, boolean isEtaHourValue) {
        etaBuilder.append(TimeFormatUtils.formatSegmentNumber(etaValue, isEtaHourValue));
        etaBuilder.setSpan(new AbsoluteSizeSpan(20, true), start, etaBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etaBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, etaBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etaBuilder.setSpan(new ForegroundColorSpan(resolveColor(skinTheme.getColor("etaEdaNumberTextColor"))), start, etaBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etaBuilder.append(" ");
        etaBuilder.append(TimeFormatUtils.formatSegmentUnit(getContext(), etaValue, isEtaHourValue));
    }

    /**
     * Same as appendEtaSegment but at 17sp, and it adds this segment's estimated width to
     * etaWidth, so the caller must reset etaWidth first.
     */
    private void appendEtaSegmentWithWidth(int etaValue, int start, boolean isEtaHourValue) {
        String etaSegmentText = TimeFormatUtils.formatSegmentNumber(etaValue, isEtaHourValue);
        etaBuilder.append(etaSegmentText);
        etaBuilder.setSpan(new AbsoluteSizeSpan(17, true), start, etaBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etaBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, etaBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etaBuilder.setSpan(new ForegroundColorSpan(resolveColor(skinTheme.getColor("etaEdaNumberTextColor"))), start, etaBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etaBuilder.append(" ");

        String etaUnitText = TimeFormatUtils.formatSegmentUnit(getContext(), etaValue, isEtaHourValue);
        etaWidth += digitWidth * etaSegmentText.length() + unitWidth * etaUnitText.length() + spaceWidth;

        etaBuilder.append(etaUnitText);
    }

    /**
     * Setting the base colors alone would leave the number spans in the old color, so the text is
     * rebuilt as well. Light-count spans are not rebuilt here and keep their color until the next
     * setRouteLightCount.
     */
    private void applyTextColors() {
        if (skinTheme == null) {
            return;
        }
        etaTextView.setTextColor(resolveColor(skinTheme.getColor("etaEdaTextColor")));
        edaTextView.setTextColor(resolveColor(skinTheme.getColor("etaEdaTextColor")));
        if (NEW_LAYOUT_ENABLED) {
            setEtaAndEdaText(etaValue, residueValue);
        } else {
            setEtaText(etaValue);
            setResidueValue(residueValue);
        }
    }

    /**
     * The theme value is treated as a color resource id and resolved through the context's
     * resources.
     */
    private int resolveColor(int colorResId) {
        return getContext().getResources().getColor(colorResId);
    }

    //计算widget宽度，重新排布子视图
    private void updateVisibility() {
        // Until the first measure and both new-layout setters have run, the visibilities stay as
        // inflated or as last set.
        if (containerWidth != 0 && lightCntWidth != 0 && edaWidth != 0 && etaWidth != 0 && arvTimeWidth != 0) {
            LogUtils.d(TAG, "curScene:" + curScene + ", containerWidth:" + containerWidth
                    + ", edaWidth:" + edaWidth + ", etaWidth:" + etaWidth
                    + ", lightCntWidth:" + lightCntWidth + ", arvTimeWidth:" + arvTimeWidth
                    + ", widgetMargin:" + widgetMargin + ", leftRightMargin:" + leftRightMargin);
            // In arrival the residue text is always kept; the light count is dropped first, then
            // the arrival time, then the time text. For example, with eda 80, eta 90, arrival 100,
            // margin 12, sides 30 and container 300 px: 110 and 212 fit but 324 does not, so only
            // the residue and time texts are shown.
            if (curScene == SCENE_ARRIVAL) {
                if (edaWidth + leftRightMargin > containerWidth) {
                    edaTextView.setVisibility(View.VISIBLE);
                    etaTextView.setVisibility(View.GONE);
                    routeLightCntView.setVisibility(View.GONE);
                    arvTimeTextView.setVisibility(View.GONE);
                } else {
                    // This branch gives the same result as the one above: the time text shows only
                    // when it fits beside the residue text.
                    if (edaWidth + widgetMargin + etaWidth + leftRightMargin > containerWidth) {
                        edaTextView.setVisibility(View.VISIBLE);
                        etaTextView.setVisibility(View.GONE);
                        routeLightCntView.setVisibility(View.GONE);
                        arvTimeTextView.setVisibility(View.GONE);
                    } else {
                        if (edaWidth + widgetMargin + etaWidth + widgetMargin + arvTimeWidth + leftRightMargin > containerWidth) {
                            edaTextView.setVisibility(View.VISIBLE);
                            etaTextView.setVisibility(View.VISIBLE);
                            routeLightCntView.setVisibility(View.GONE);
                            arvTimeTextView.setVisibility(View.GONE);
                        } else {
                            if (edaWidth + widgetMargin + etaWidth + widgetMargin + lightCntWidth + widgetMargin + arvTimeWidth + leftRightMargin > containerWidth) {
                                edaTextView.setVisibility(View.VISIBLE);
                                etaTextView.setVisibility(View.VISIBLE);
                                routeLightCntView.setVisibility(View.GONE);
                                arvTimeTextView.setVisibility(View.VISIBLE);
                            } else {
                                edaTextView.setVisibility(View.VISIBLE);
                                etaTextView.setVisibility(View.VISIBLE);
                                // The spacer's width is 0 before layout, so the light count also
                                // stays hidden until a layout pass gives the spacer at least
                                // widgetMargin.
                                if (routeLightCount > 0 && spaceHolderView.getWidth() >= widgetMargin) {
                                    routeLightCntView.setVisibility(View.VISIBLE);
                                } else {
                                    routeLightCntView.setVisibility(View.GONE);
                                }
                                arvTimeTextView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            } else {
                // Outside arrival the arrival view is never touched here, so it keeps whatever
                // visibility it last had.
                if (edaWidth + leftRightMargin > containerWidth) {
                    edaTextView.setVisibility(View.VISIBLE);
                    etaTextView.setVisibility(View.GONE);
                    routeLightCntView.setVisibility(View.GONE);
                } else {
                    if (edaWidth + widgetMargin + etaWidth + leftRightMargin > containerWidth) {
                        edaTextView.setVisibility(View.VISIBLE);
                        etaTextView.setVisibility(View.GONE);
                        routeLightCntView.setVisibility(View.GONE);
                    } else {
                        if (edaWidth + widgetMargin + etaWidth + widgetMargin + lightCntWidth + leftRightMargin > containerWidth) {
                            edaTextView.setVisibility(View.VISIBLE);
                            etaTextView.setVisibility(View.VISIBLE);
                            routeLightCntView.setVisibility(View.GONE);
                        } else {
                            edaTextView.setVisibility(View.VISIBLE);
                            etaTextView.setVisibility(View.VISIBLE);
                            if (routeLightCount > 0) {
                                routeLightCntView.setVisibility(View.VISIBLE);
                            } else {
                                routeLightCntView.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only SCENE_ARRIVAL has an effect, and updateVisibility is not called, so the new scene
     * applies at the next setter call.
     */
    public void setOption(int scene) {
        if (scene == SCENE_ARRIVAL) {
            arvTimeTextView.setVisibility(View.VISIBLE);
            curScene = scene;
        }
    }

    //在onMeasure里记录可用宽度，用于决定widget显示内容
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the size part of the spec is kept, whatever its mode; it is not applied until a
        // setter next calls updateVisibility.
        containerWidth = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private CountDownTimer refreshTimer;

    private void startRefreshTimer() {
        if (refreshTimer == null) {
            // The 1-second ticks do nothing; each 15-second finish rebuilds the text and starts
            // the timer again, which makes it repeat.
            refreshTimer = new CountDownTimer(1000 * 15, 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    setEtaAndEdaText(etaValue, residueValue);
                    refreshTimer.cancel();
                    refreshTimer.start();
                }
            };
        } else {
            // Cancelling first makes a restart begin a fresh 15-second period.
            refreshTimer.cancel();
        }

        refreshTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (refreshTimer != null) {
            refreshTimer.start();
        }
    }

    /**
     * After this, onAttachedToWindow finds null and startRefreshTimer is only called from
     * initViews, so this instance never refreshes again.
     */
    public void releaseRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }
}
