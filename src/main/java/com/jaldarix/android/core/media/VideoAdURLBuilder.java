/*
 * Builds a VAST ad request URL for a video placement. buildURL fixes the host, the path and the
 * standard query parameters, picks the ad-unit path from the VideoPlacement and adds a cust_params
 * value. That value is built in three steps: getBaseDFPKVs adds platform, campaign and environment
 * from Prefs, buildDFPKVPairs lays the video's key-value lists over them joined by commas, and
 * buildCustomerParams URL-encodes the map into a key=value&... string. Prefs.INSTANCE is read on
 * each call and the class keeps no state.
 */
package com.jaldarix.android.core.media;

import android.net.Uri;

import com.jaldarix.android.core.model.DFPKV;
import com.jaldarix.android.core.model.TinyVideo;
import com.jaldarix.android.core.persistence.Prefs;
import com.jaldarix.android.core.reporting.ErrorReporter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoAdURLBuilder {

  /**
   * Fixed keys that every request carries; because the video's key-values go into the same map
   * afterwards, one with the same name overwrites these.
   */
  private HashMap<String, String> getBaseDFPKVs() {
    HashMap<String, String> adRequestURLParams = new HashMap<>();
    // MetaData
    adRequestURLParams.put("platform", "android");
    adRequestURLParams.put("campaign_id", Prefs.INSTANCE.getCampaignID());

    String baseUrl = Prefs.INSTANCE.getBaseUrl();
    // Only an exact match of the base URL, trailing slash included, counts as staging; a null or
    // any other URL reports production.
    if (baseUrl != null && baseUrl.equals("https://api.staging.example/")) {
      adRequestURLParams.put("environment", "staging");
    } else {
      adRequestURLParams.put("environment", "production");
    }

    return adRequestURLParams;
  }

  // Build Ad parameters with the DFPKVs from a video and additional metadata
  private HashMap<String, String> buildDFPKVPairs(TinyVideo video) {
    HashMap<String, String> adRequestURLParams = getBaseDFPKVs();

    // API
    List<DFPKV> dfpKVs = video.getDFPKVs();

    // The list from getDFPKVs is iterated directly, so it must not be null.
    for (DFPKV kv : dfpKVs) {
      List<String> values = kv.getValues();
      // Keys with no values are skipped, so a base key of the same name keeps its base value.
      if (values.isEmpty()) {
        continue;
      }

      StringBuilder sb = new StringBuilder();
      // Values are joined with commas, so ["a", "b"] becomes "a,b".
      for (String v : values) {
        if (sb.length() > 0) {
          sb.append(",");
        }
        sb.append(v);
      }

      // When the video has two key-values with the same name, the later one wins.
      adRequestURLParams.put(kv.getName(), sb.toString());
    }

    return adRequestURLParams;
  }

  private String buildCustomerParams(TinyVideo video) {
    HashMap<String, String> adRequestURLParams = buildDFPKVPairs(video);

    StringBuilder encodedCParamsBuilder = new StringBuilder();
    try {
      // HashMap order is unspecified, so pair order can vary; for {platform=android,
      // genre=rock,pop} the result may be genre=rock%2Cpop&platform=android.
      for (Map.Entry<String, String> entry : adRequestURLParams.entrySet()) {
        if (encodedCParamsBuilder.length() > 0) {
          encodedCParamsBuilder.append("&");
        }
        encodedCParamsBuilder.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
        encodedCParamsBuilder.append("=");
        encodedCParamsBuilder.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
      }
    } catch (UnsupportedEncodingException e) {
      ErrorReporter.report(e);
      return null;
    }

    return encodedCParamsBuilder.toString();
  }

  public String buildURL(VideoPlacement placement, TinyVideo video) {
    Uri.Builder adRequestUrlBuilder = new Uri.Builder();
    adRequestUrlBuilder.scheme("https")
        .authority("pubads.g.doubleclick.net")
        .appendPath("gampad")
        .appendPath("ads")
        .appendQueryParameter("sz", "640x360");

    // Each placement maps to its own ad-unit path in the iu parameter; any placement not listed
    // makes the method return null with no further building.
    switch (placement) {
      case VIDEO_HOME:
        adRequestUrlBuilder.appendQueryParameter("iu", "/YOUR_NETWORK_CODE/brightcove_video_home_android_player");
        break;
      case VIDEO_SERIES:
        adRequestUrlBuilder.appendQueryParameter("iu", "/YOUR_NETWORK_CODE/brightcove_video_series_android_player");
        break;
      case VIDEO_PLAYBACK:
        adRequestUrlBuilder.appendQueryParameter("iu", "/YOUR_NETWORK_CODE/brightcove_video_modal_android_player");
        break;
      case HOME:
        adRequestUrlBuilder.appendQueryParameter("iu", "/YOUR_NETWORK_CODE/brightcove_homepage_android_player");
        break;
      case SEARCH:
        adRequestUrlBuilder.appendQueryParameter("iu", "/YOUR_NETWORK_CODE/brightcove_search_android_player");
        break;
      case ARTICLE:
        adRequestUrlBuilder.appendQueryParameter("iu", "/YOUR_NETWORK_CODE/brightcove_article_android_player");
        break;
      case ARTIST:
        adRequestUrlBuilder.appendQueryParameter("iu", "/YOUR_NETWORK_CODE/brightcove_artist_android_player");
        break;
      default:
        return null;
    }

    // The bracketed values are sent as literal text, and the Uri builder percent-encodes the
    // brackets.
    adRequestUrlBuilder.appendQueryParameter("impl", "s")
        .appendQueryParameter("gdfp_req", "1")
        .appendQueryParameter("env", "vp")
        .appendQueryParameter("output", "vast")
        .appendQueryParameter("unviewed_position_start", "1")
        .appendQueryParameter("url", "[referrer_url]")
        .appendQueryParameter("description_url", "[description_url]")
        .appendQueryParameter("correlator", "[timestamp]");

    // The Uri builder encodes this already encoded string a second time, so a=b%2Cc appears in the
    // final URL as a%3Db%252Cc.
    adRequestUrlBuilder.appendQueryParameter("cust_params", buildCustomerParams(video));

    return adRequestUrlBuilder.toString();
  }
}
