/*
 * A MaterialButton subclass that restyles itself from three integer codes for size, type and
 * style, read from XML attributes at construction or passed through the public configure
 * overloads. Every path ends in the private configure, which sets fixed text and shape properties,
 * applies the size-specific dimensions and then calls setEnabledStyle. setEnabledStyle paints base
 * colors for the type and then lets the style overwrite some of them; setDisabledStyle swaps in
 * disabled colors chosen from the stored style and type. The stored codes and the optional
 * textColor and primaryColor are shared state: enable reuses the codes, and the ON_GRADIENT
 * branches read the two colors, so those must be stored before configure runs.
 */
package com.jaldarix.android.view.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.jaldarix.android.R
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.flow.song.isWhite
import com.google.android.material.button.MaterialButton

class GeniusButtonV7 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MaterialButton(context, attrs, defStyleAttr) {

    /**
     * Codes are kept as the enums' value_ integers so that attribute values and enum values can be
     * compared in the same when branches; enable and setDisabledStyle read these stored copies.
     */
    private var size: Int = Size.NORMAL.value_
    private var type: Int = Type.OUTLINED.value_
    private var style: Int = Style.NORMAL.value_

    /**
     * Both colors stay null unless a longer configure overload sets them, and the shorter
     * overloads never clear them. Only the ON_GRADIENT branches read them.
     */
    private var textColor: Int? = null
    private var primaryColor: Int? = null

    init {

        // Attributes are read by index in the styleable array; a missing attribute falls back to
        // NORMAL, OUTLINED and NORMAL. A code matching no enum value selects no when branch, so
        // that part of the styling is skipped.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GeniusButtonV7)
        size = typedArray.getInt(0, Size.NORMAL.value_)
        type = typedArray.getInt(3, Type.OUTLINED.value_)
        style = typedArray.getInt(1, Style.NORMAL.value_)
        // configure runs before the text resource below is applied, so the BORDERLESS underline in
        // setEnabledStyle wraps whatever text the view holds at this point.
        configure(size, type, style)

        // A resource id of 0 means the attribute was absent, so the text is set only when a real
        // id was given.
        val resId = typedArray.getResourceId(2, 0)
        if (resId != 0) {
            setText(resId)
        }

        // The typed array is recycled only after every read above, since it cannot be read once
        // recycled.
        typedArray.recycle()

        // setEnabledStyle always runs inside configure, so a view inflated as disabled needs its
        // disabled colors applied afterwards.
        if (!isEnabled) {
            setDisabledStyle()
        }

        includeFontPadding = false
    }

    enum class Style(val value_: Int) {
        NORMAL(1),
        ON_YELLOW(2),
        SUCCESS(3),
        ALERT(4),
        ON_DARK(5),
        ON_GRADIENT(6),
    }

    enum class Type(val value_: Int) {
        OUTLINED(1),
        FILLED(2),
        BORDERLESS(3)
    }

    enum class Size(val value_: Int) {
        NORMAL(1),
        SMALL(2)
    }

    class Config(val size: Size, val type: Type, val style: Style)

    /**
     * Each longer overload stores its extra color and then delegates to the next shorter one. The
     * colors must be stored before the three-argument form runs, because setEnabledStyle reads
     * them during that call.
     */
    fun configure(size: Size, type: Type, style: Style, textAndIconColor: Int, primaryColor: Int) {
        this.primaryColor = primaryColor
        configure(size, type, style, textAndIconColor)
    }

    fun configure(size: Size, type: Type, style: Style, textAndIconColor: Int) {
        this.textColor = textAndIconColor
        configure(size, type, style)
    }

    /**
     * The codes are stored here as well as passed on, so later enable calls restyle with the same
     * type and style.
     */
    fun configure(size: Size, type: Type, style: Style) {
        this.size = size.value_
        this.type = type.value_
        this.style = style.value_
        configure(size.value_, type.value_, style.value_)
    }

    private fun configure(newSize: Int, newType: Int, newStyle: Int) {
        // Zero insets make the drawn background fill the view, so the height set below is the
        // visible button height.
        insetTop = 0
        insetBottom = 0
        gravity = Gravity.CENTER
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
        typeface = ResourcesCompat.getFont(context, R.font.programme_light)
        isClickable = true
        isFocusable = true

        cornerRadius = resources.getDimensionPixelSize(R.dimen.button_corner_radius)
        rippleColor = ContextCompat.getColorStateList(context, R.color.grey_3)

        // An unknown size code changes none of the sizing properties. Equal min and max heights
        // pin the height; SMALL also sets an exact height. textSize assigns scaled pixels, so
        // NORMAL is 14sp and SMALL 16sp.
        when (newSize) {
            Size.NORMAL.value_ -> {
                minHeight = resources.getDimensionPixelSize(R.dimen.genius_button_normal_height)
                maxHeight = resources.getDimensionPixelSize(R.dimen.genius_button_normal_height)
                minWidth = resources.getDimensionPixelSize(R.dimen.genius_button_normal_width)
                textSize = 14f
                val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.genius_button_normal_horizontal_padding)
                setPadding(horizontalPadding, 0, horizontalPadding, 0)
            }
            Size.SMALL.value_ -> {
                setHeight(resources.getDimensionPixelSize(R.dimen.genius_button_small_height))
                minHeight = resources.getDimensionPixelSize(R.dimen.genius_button_small_height)
                maxHeight = resources.getDimensionPixelSize(R.dimen.genius_button_small_height)
                minWidth = resources.getDimensionPixelSize(R.dimen.genius_button_small_width)
                textSize = 16f
                val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.genius_button_small_horizontal_padding)
                setPadding(horizontalPadding, 0, horizontalPadding, 0)
            }
        }

        // The enabled styling is applied even when the view is disabled. The two-state lists it
        // builds still carry a disabled entry, but text and background colors are fixed single
        // values.
        setEnabledStyle(newType, newStyle)
    }

    /**
     * isEnabled is updated first, then the colors are rebuilt from the stored codes. That lets the
     * same button switch back and forth between states.
     */
    fun enable(enable: Boolean) {
        isEnabled = enable
        if (isEnabled) {
            setEnabledStyle(type, style)
        } else {
            setDisabledStyle()
        }
    }

    @Suppress("NAME_SHADOWING")
    private fun setEnabledStyle(type: Int, style: Int) {
        // A ColorStateList returns the color of its first matching state set. For a disabled view
        // the first set (not enabled) matches and gives borderDisabled; otherwise the empty set,
        // which matches any state, gives borderActive. The empty set must stay last, or it would
        // hide the disabled entry.
        val colors = intArrayOf(ThemeUtil.getColor(context, R.attr.borderDisabled), ThemeUtil.getColor(context, R.attr.borderActive))
        val states = arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf())
        // The type sets the base stroke, background, text and icon colors. FILLED leaves iconTint
        // as it was before the call.
        when (type) {
            Type.OUTLINED.value_ -> {
                strokeColor = ColorStateList(states, colors)
                strokeWidth = resources.getDimensionPixelSize(R.dimen.button_border_size)
                iconTint = ColorStateList(states, colors)
                setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                setTextColor(ThemeUtil.getColor(context, R.attr.textAndIconsPrimary))
            }
            Type.FILLED.value_ -> {
                strokeWidth = resources.getDimensionPixelSize(R.dimen.nothing)
                setBackgroundColor(ThemeUtil.getColor(context, R.attr.textAndIconsPrimary))
                setTextColor(ThemeUtil.getColor(context, R.attr.textAndIconsPrimaryInverse))
            }
            Type.BORDERLESS.value_ -> {
                strokeWidth = resources.getDimensionPixelSize(R.dimen.nothing)
                setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                setTextColor(ThemeUtil.getColor(context, R.attr.textAndIconsPrimary))
                iconTint = ColorStateList(states, colors)
                // The span covers the whole current text, from 0 to its length. With empty text it
                // covers nothing, and each restyle wraps the text again.
                val spannableBuilder = SpannableStringBuilder()
                spannableBuilder.append(text)
                spannableBuilder.setSpan(UnderlineSpan(), 0, text.length, 0)
                setText(spannableBuilder)
            }
        }
        // The style only overwrites the properties it names. Whatever it leaves out, such as the
        // transparent OUTLINED background under SUCCESS, keeps the value the type set.
        when (style) {
            Style.NORMAL.value_ -> {
                // normal style keeps the colors set for the type
            }
            // On yellow, black replaces the themed colors. For OUTLINED, half-alpha black is used
            // when disabled and solid black when enabled.
            Style.ON_YELLOW.value_ -> {
                if (type == Type.OUTLINED.value_) {
                    val colorsOnYellow = intArrayOf(ContextCompat.getColor(context, R.color.black_alpha50), ContextCompat.getColor(context, R.color.black))
                    val statesOnYellow = arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf())
                    strokeColor = ColorStateList(statesOnYellow, colorsOnYellow)
                    iconTint = ColorStateList(statesOnYellow, colorsOnYellow)
                    setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                    setTextColor(ContextCompat.getColor(context, R.color.black))
                } else if (type == Type.FILLED.value_) {
                    setBackgroundColor(ContextCompat.getColor(context, R.color.black))
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                    setTextColor(ContextCompat.getColor(context, R.color.black))
                }
            }
            // SUCCESS and ALERT keep the themed borderDisabled as the disabled stroke color and
            // use their own color when enabled. FILLED moves that color into the background with
            // white text.
            Style.SUCCESS.value_ -> {
                if (type == Type.OUTLINED.value_) {
                    val colorsSuccess = intArrayOf(ThemeUtil.getColor(context, R.attr.borderDisabled),
                            ContextCompat.getColor(context, R.color.success_green))
                    val statesSuccess = arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf())
                    strokeColor = ColorStateList(statesSuccess, colorsSuccess)
                    iconTint = ColorStateList(statesSuccess, colorsSuccess)
                    setTextColor(ContextCompat.getColor(context, R.color.success_green))
                } else if (type == Type.FILLED.value_) {
                    setBackgroundColor(ContextCompat.getColor(context, R.color.success_green))
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.success_green))
                }
            }
            Style.ALERT.value_ -> {
                if (type == Type.OUTLINED.value_) {
                    val colorsAlert = intArrayOf(ThemeUtil.getColor(context, R.attr.borderDisabled),
                            ContextCompat.getColor(context, R.color.alert_red))
                    val statesAlert = arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf())
                    strokeColor = ColorStateList(statesAlert, colorsAlert)
                    iconTint = ColorStateList(statesAlert, colorsAlert)
                    setTextColor(ContextCompat.getColor(context, R.color.alert_red))
                } else if (type == Type.FILLED.value_) {
                    setBackgroundColor(ContextCompat.getColor(context, R.color.alert_red))
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.alert_red))
                }
            }
            // ON_DARK uses white for strokes and text. For BORDERLESS it also sets a grey
            // background, so that type loses the transparent background it had.
            Style.ON_DARK.value_ -> {
                if (type == Type.OUTLINED.value_) {
                    val colorsOnDark = intArrayOf(ContextCompat.getColor(context, R.color.white_alpha50),
                            ContextCompat.getColor(context, R.color.white))
                    val statesOnDark = arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf())
                    strokeColor = ColorStateList(statesOnDark, colorsOnDark)
                    iconTint = ColorStateList(statesOnDark, colorsOnDark)
                    setBackgroundColor(ContextCompat.getColor(context, R.color.black))
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                } else if (type == Type.FILLED.value_) {
                    setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    setTextColor(ContextCompat.getColor(context, R.color.black))
                } else {
                    setBackgroundColor(ContextCompat.getColor(context, R.color.grey_7))
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            }
            // Example for OUTLINED with textColor null: the stroke and icon use half-alpha black
            // when disabled and black when enabled, and the text is black. A given textColor
            // replaces black in both the enabled stroke and the text.
            Style.ON_GRADIENT.value_ -> {
                if (type == Type.OUTLINED.value_) {
                    val colorsOnGradient = intArrayOf(ContextCompat.getColor(context, R.color.black_alpha50), textColor
                            ?: ContextCompat.getColor(context, R.color.black))
                    val statesOnGradient = arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf())
                    strokeColor = ColorStateList(statesOnGradient, colorsOnGradient)
                    iconTint = ColorStateList(statesOnGradient, colorsOnGradient)
                    setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                    setTextColor(textColor ?: ContextCompat.getColor(context, R.color.black))
                } else if (type == Type.FILLED.value_) {
                    if (primaryColor != null) {
                        val statesOnGradient = arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf())
                        val colorsOnGradient = intArrayOf(colors[0], primaryColor ?: ContextCompat.getColor(context, R.color.black))
                        iconTint = ColorStateList(statesOnGradient, colorsOnGradient)
                    }
                    setBackgroundColor(textColor ?: ContextCompat.getColor(context, R.color.black))
                    setTextColor(primaryColor ?: ContextCompat.getColor(context, R.color.white))
                } else {
                    // With no textColor, BORDERLESS keeps the text color from the type branch.
                    textColor?.let {
                        setTextColor(textColor ?: ContextCompat.getColor(context, R.color.white))
                    }
                }
            }
        }
    }

    /**
     * Each list here has one entry, matched by the not-enabled state. disabledColor starts as the
     * themed border color, and the style branch may replace it before it is used for both the icon
     * tint and the stroke.
     */
    private fun setDisabledStyle() {
        var disabledColor = ThemeUtil.getColor(context, R.attr.borderDisabled)
        val states = arrayOf(intArrayOf(-android.R.attr.state_enabled))

        // NORMAL and any unmatched code fall to the else branch: themed disabled text on a
        // transparent background.
        when (style) {
            Style.ON_YELLOW.value_ -> {
                disabledColor = ContextCompat.getColor(context, R.color.black_alpha50)
                setTextColor(ContextCompat.getColor(context, R.color.black_alpha50))
                setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            }
            Style.ON_DARK.value_ -> {
                disabledColor = ContextCompat.getColor(context, R.color.white_alpha50)
                setTextColor(ContextCompat.getColor(context, R.color.white_alpha50))
                setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            }
            Style.SUCCESS.value_, Style.ALERT.value_ -> {
                setTextColor(ThemeUtil.getColor(context, R.attr.borderDisabled))
                setBackgroundColor(ThemeUtil.getColor(context, R.attr.contentBackground))
            }
            Style.ON_GRADIENT.value_ -> {
                // A null textColor makes this test false, so the half-alpha black branch is taken.
                if (textColor?.isWhite() == true) {
                    disabledColor = ContextCompat.getColor(context, R.color.white_alpha50)
                    setTextColor(ContextCompat.getColor(context, R.color.white_alpha50))
                    setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                } else {
                    disabledColor = ContextCompat.getColor(context, R.color.black_alpha50)
                    setTextColor(ContextCompat.getColor(context, R.color.black_alpha50))
                    setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                }
            }
            else -> {
                setTextColor(ThemeUtil.getColor(context, R.attr.borderDisabled))
                setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            }
        }

        val disabledColors = intArrayOf(disabledColor)
        iconTint = ColorStateList(states, disabledColors)

        // BORDERLESS stays without a stroke. Every other type gets a full-width stroke in the
        // disabled color, including FILLED, whose enabled stroke width is zero.
        if (type == Type.BORDERLESS.value_) {
            strokeWidth = resources.getDimensionPixelSize(R.dimen.nothing)
        } else {
            strokeColor = ColorStateList(states, disabledColors)
            strokeWidth = resources.getDimensionPixelSize(R.dimen.button_border_size)
        }
    }

    /**
     * The whole current text is underlined, the same way the BORDERLESS branch does it. Any later
     * setText call replaces the span along with the text.
     */
    fun setUnderlinedText() {
        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append(text)
        spannableBuilder.setSpan(UnderlineSpan(), 0, text.length, 0)
        super.setText(spannableBuilder)
    }
}
