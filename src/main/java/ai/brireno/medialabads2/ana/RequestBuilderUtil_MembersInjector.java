/*
 * Fills seven fields of an already constructed RequestBuilderUtil: an application Context, an app
 * id String, the user, device info, ad unit, TcfData and content URLs. The constructor or create
 * stores one provider per field. injectMembers calls each get in turn and assigns the result
 * through a static setter, with no checks or conversion.
 */
package ai.brireno.medialabads2.ana;

import ai.brireno.medialabads2.cmp.TcfData;
import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.data.ContentUrls;
import ai.brireno.medialabads2.data.DeviceInfo;
import ai.brireno.medialabads2.data.User;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class RequestBuilderUtil_MembersInjector implements MembersInjector<RequestBuilderUtil> {
  public final Provider<Context> contextProvider;

  public final Provider<String> appIdProvider;

  public final Provider<User> userProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<AdUnit> adUnitProvider;

  public final Provider<TcfData> tcfDataProvider;

  public final Provider<ContentUrls> contentUrlsProvider;

  /**
   * The seven provider types are all different, so a misordered call to this constructor or to
   * create fails to compile rather than mixing up fields.
   */
  public RequestBuilderUtil_MembersInjector(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<User> userProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AdUnit> adUnitProvider,
      Provider<TcfData> tcfDataProvider, Provider<ContentUrls> contentUrlsProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.userProvider = userProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.adUnitProvider = adUnitProvider;
    this.tcfDataProvider = tcfDataProvider;
    this.contentUrlsProvider = contentUrlsProvider;
  }

  public static MembersInjector<RequestBuilderUtil> create(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<User> userProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AdUnit> adUnitProvider,
      Provider<TcfData> tcfDataProvider, Provider<ContentUrls> contentUrlsProvider) {
    return new RequestBuilderUtil_MembersInjector(contextProvider, appIdProvider, userProvider, deviceInfoProvider, adUnitProvider, tcfDataProvider, contentUrlsProvider);
  }

  @Override
  public void injectMembers(RequestBuilderUtil instance) {
    // A throwing provider stops the sequence at that point. For instance, a failure in
    // tcfDataProvider leaves context through adUnit set and leaves tcfData and contentUrls
    // unchanged.
    injectContext(instance, contextProvider.get());
    injectAppId(instance, appIdProvider.get());
    injectUser(instance, userProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectAdUnit(instance, adUnitProvider.get());
    injectTcfData(instance, tcfDataProvider.get());
    injectContentUrls(instance, contentUrlsProvider.get());
  }

  /**
   * The app_context qualifier picks which Context binding is stored here; the setter itself does
   * not check what kind of Context arrives.
   */
  @Named("app_context")
  public static void injectContext(RequestBuilderUtil instance, Context context) {
    instance.context = context;
  }

  /**
   * The app_id qualifier separates this String from other String bindings, such as the
   * ad_unit_name value that AnaAdController receives.
   */
  @Named("app_id")
  public static void injectAppId(RequestBuilderUtil instance, String appId) {
    instance.appId = appId;
  }

  public static void injectUser(RequestBuilderUtil instance, User user) {
    instance.user = user;
  }

  public static void injectDeviceInfo(RequestBuilderUtil instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectAdUnit(RequestBuilderUtil instance, AdUnit adUnit) {
    instance.adUnit = adUnit;
  }

  public static void injectTcfData(RequestBuilderUtil instance, TcfData tcfData) {
    instance.tcfData = tcfData;
  }

  public static void injectContentUrls(RequestBuilderUtil instance, ContentUrls contentUrls) {
    instance.contentUrls = contentUrls;
  }
}
