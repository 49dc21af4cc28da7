// Evaluated by ArticleFragment in an article's mobile web page each time it finishes loading.
// A tap on a link to the comments opens the app's comments sheet (the CommentsHandler bridge);
// a tap on a link to another page of the site goes to the app's navigate bridge
// (window['com.Genius.navigate'], set just before this runs), which opens it in the app.
(function () {
  document.addEventListener('click', function (event) {
    var link = event.target.closest ? event.target.closest('a[href]') : null;
    if (!link) return;
    if (link.hash === '#comments' && window.CommentsHandler) {
      event.preventDefault();
      window.CommentsHandler.openComments();
    } else if (/(^|\.)jaldarix\.com$/.test(link.hostname) && window['com.Genius.navigate']) {
      event.preventDefault();
      window['com.Genius.navigate'](JSON.stringify({ action: 'navigate', url: link.href, model: null, id: 0 }));
    }
  }, true);
})();
