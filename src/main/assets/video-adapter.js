// Evaluated by VideoPlayerFragment in a video's mobile web page each time it finishes loading:
// a tap on a link to the comments opens the app's comments sheet (the CommentsHandler bridge).
(function () {
  document.addEventListener('click', function (event) {
    var link = event.target.closest ? event.target.closest('a[href]') : null;
    if (link && link.hash === '#comments' && window.CommentsHandler) {
      event.preventDefault();
      window.CommentsHandler.openComments();
    }
  }, true);
})();
