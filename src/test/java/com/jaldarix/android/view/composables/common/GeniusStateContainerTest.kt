/*
 * Renders GeniusStateContainer inside a ComposeView under a hand-made Recomposer and checks,
 * through the semantics tree, what each of three states shows. A mutableStateOf switches the
 * content between the container with GeniusLoading, the container with ErrorStateView and a retry
 * handler, and plain text. render advances the main looper by 50 ms, finds the ViewRootForTest
 * under the decor view and flattens its unmerged semantics tree. texts then collects every Text
 * value in tree order. The assertions expect a progress node while loading, the header plus retry
 * text and a counted click on error, and only the content text at the end.
 */
package com.jaldarix.android.view.composables.common

import com.jaldarix.android.AppHost
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.jaldarix.android.view.theme.GeniusAppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeniusStateContainerTest : AppHost() {
    /**
     * Local states that drive the when below; only which value is current matters.
     */
    private enum class State { Loading, Error, Content }

    @Test
    fun rendersLoadingThenErrorWithRetryThenContent() {
        val state = mutableStateOf(State.Loading)
        // onRetry and onIconClick bump the same counter, so one click gives 1 whichever handler
        // the first clickable node invokes.
        var retries = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The spinner animates forever; this policy parks infinite animations so frames stay finite.
        val context = AndroidUiDispatcher.Main + object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        // The recomposer runs on AndroidUiDispatcher.Main with the animation policy in its
        // context; setParentCompositionContext makes the view compose under this recomposer
        // instead of one the window would create.
        val recomposer = Recomposer(context)
        // runRecomposeAndApplyChanges loops until cancelled, and this scope is never cancelled, so
        // recomposition keeps running for the whole test.
        CoroutineScope(context).launch { recomposer.runRecomposeAndApplyChanges() }
        val view = ComposeView(activity).apply { setParentCompositionContext(recomposer) }
        activity.setContentView(view)
        view.setContent {
            GeniusAppTheme(darkTheme = false) {
                when (state.value) {
                    State.Loading -> GeniusStateContainer { GeniusLoading() }
                    State.Error -> GeniusStateContainer(onRetry = { retries++ }) {
                        ErrorStateView(header = "Something went wrong", onIconClick = { retries++ })
                    }
                    State.Content -> Text("Song list")
                }
            }
        }

        var nodes = render(activity)
        assertTrue(nodes.any { it.config.contains(SemanticsProperties.ProgressBarRangeInfo) })
        // Loading shows no text at all, so an empty list means no error or content text leaked
        // into this state.
        assertEquals(emptyList<String>(), texts(nodes))

        state.value = State.Error
        nodes = render(activity)
        assertEquals(listOf("Something went wrong", "Tap to try again"), texts(nodes))
        // The first node with an OnClick action is clicked by calling its action directly,
        // bypassing touch input; action!! fails if no action is attached.
        nodes.first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, retries)

        state.value = State.Content
        nodes = render(activity)
        assertEquals(listOf("Song list"), texts(nodes))
        assertTrue(nodes.none { it.config.contains(SemanticsProperties.ProgressBarRangeInfo) })
    }

    private fun render(activity: ComponentActivity): List<SemanticsNode> {
        // Advancing 50 ms gives the recomposer a frame after a state change; without it the tree
        // would still show the previous state.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        val root = findRoot(activity.window.decorView)!!
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        // The unmerged tree keeps each Text on its own node, so texts sees the header and the
        // retry line separately and in order.
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun texts(nodes: List<SemanticsNode>) =
        nodes.flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    /**
     * Depth-first search that returns the first ViewRootForTest found, or null if the view tree
     * has none.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }
}
