// Evaluated by WebViewActivity in the web page it shows each time the page finishes loading.
// The activity joins no bridge to the page (no CommentsHandler, no navigate function), so there is
// nothing of the app's for the page to call: links stay in the web view, as its WebViewClient keeps them.
(function () {
})();
