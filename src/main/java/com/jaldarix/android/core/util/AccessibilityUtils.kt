package com.jaldarix.android.core.util

import android.content.Context
import android.graphics.Rect
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.TouchDelegate
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.graphics.ColorUtils
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Screen reader and touch target helpers shared by the screens.
 */
object AccessibilityUtils {

    /**
     * The smallest touch target, in dp, that the accessibility guidelines ask for.
     */
    private const val MIN_TOUCH_TARGET_DP = 48

    /**
     * WCAG contrast ratios: AA for normal text, AA_LARGE for large text, AAA for the enhanced level.
     */
    enum class ContrastLevel(val minRatio: Double) {
        AA(4.5),
        AA_LARGE(3.0),
        AAA(7.0)
    }

    fun isContrastSufficient(foreground: Int, background: Int, level: ContrastLevel): Boolean =
        ColorUtils.calculateContrast(ColorUtils.setAlphaComponent(foreground, 255),
            ColorUtils.setAlphaComponent(background, 255)) >= level.minRatio

    fun isTalkBackEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        return manager != null && manager.isEnabled && manager.isTouchExplorationEnabled
    }

    /**
     * Announces text through the screen reader, when one is on.
     */
    fun sendAccessibilityEvent(context: Context, text: String) {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
        if (!manager.isEnabled) return
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.text.add(text)
        manager.sendAccessibilityEvent(event)
    }

    /**
     * Moves the screen reader focus to view; overrideLabel, when given, is read in place of its
     * own text. actionOverride also sends the focus event, so the view is read out at once.
     */
    @JvmOverloads
    fun focusForTalkBack(view: View, actionOverride: Boolean, overrideLabel: String? = null) {
        overrideLabel?.let { view.contentDescription = it }
        view.isFocusable = true
        view.post {
            view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            if (actionOverride) view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    /**
     * Grows the touch area of view to the minimum target size through its parent's TouchDelegate.
     */
    fun increaseTouchTargetSize(view: View) {
        val parent = view.parent as? View ?: return
        parent.post {
            val minSize = DisplayUtil.dpToPx(view.context, MIN_TOUCH_TARGET_DP)
            val rect = Rect()
            view.getHitRect(rect)
            val extraWidth = ((minSize - rect.width()) / 2).coerceAtLeast(0)
            val extraHeight = ((minSize - rect.height()) / 2).coerceAtLeast(0)
            rect.inset(-extraWidth, -extraHeight)
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }

    /**
     * Grows the view itself to the minimum target size, for parents that already use their
     * TouchDelegate.
     */
    fun increaseTouchTargetSizeCompat(view: View) {
        val minSize = DisplayUtil.dpToPx(view.context, MIN_TOUCH_TARGET_DP)
        view.minimumWidth = minSize
        view.minimumHeight = minSize
    }

    /**
     * Makes a message row one screen reader item, read with label.
     */
    fun setAccessibilityNodeInMessages(view: View, label: String) {
        view.contentDescription = label
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        view.isFocusable = true
    }

    /**
     * Names the click action of view as label, so the screen reader says "double tap to label".
     */
    fun setCustomAccessibilityAction(view: View, label: String) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK, label))
            }
        })
    }

    /**
     * Like setCustomAccessibilityAction, and the click action runs onClick.
     */
    fun setCustomAccessibilityActionClick(view: View, label: String, onClick: () -> Unit) {
        setCustomAccessibilityAction(view, label)
        ViewCompat.replaceAccessibilityAction(view, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            label) { _, _ ->
            onClick()
            true
        }
    }

    fun hasClickableSpans(text: CharSequence): Boolean =
        text is Spanned && text.getSpans(0, text.length, ClickableSpan::class.java).isNotEmpty()

    /**
     * Spells out an abbreviated count such as "54.4K" as "54.4 thousand" for the screen reader.
     */
    fun getAccessibilityLabelForLargeNumber(number: String, context: Context): String {
        val trimmed = number.trim()
        val word = when (trimmed.lastOrNull()?.uppercaseChar()) {
            'K' -> "thousand"
            'M' -> "million"
            'B' -> "billion"
            else -> return trimmed
        }
        return trimmed.dropLast(1) + " " + word
    }
}
