/*
 * Persists one user's sign-in state: a logged-in flag, login name, access token, role and user id,
 * plus the time the object was built. The AnySession getters and setters each pass through the
 * matching realmGet$ or realmSet$ accessor, so a Realm proxy subclass that overrides them handles
 * every access. A new Session is logged out with empty strings and user id 0, and it reports no
 * child objects.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.model.interfaces.AnySession;

import io.realm.RealmObject;
import io.realm.com_jaldarix_android_core_model_SessionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Persisted user session
 */
public class Session extends RealmObject implements Persisted, AnySession,
    com_jaldarix_android_core_model_SessionRealmProxyInterface {
  private Date lastWriteDate;
  private boolean loggedIn;
  /**
   * Declared together but set separately; none of the setters checks for null or empty values.
   */
  private String login, accessToken, role;
  private long userId;

  public Session() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$lastWriteDate(new Date());
    // Defaults use empty strings rather than null, so a fresh Session reads back "" for login,
    // token and role, and 0 for the user id, until a caller sets them.
    realmSet$loggedIn(false);
    realmSet$accessToken("");
    realmSet$login("");
    realmSet$userId(0L);
    realmSet$role("");
  }

  @Override
  public Date getLastWriteDate() {
    return realmGet$lastWriteDate();
  }

  @Override
  public List<Persisted> getChildRealmObjects() {
    // An immutable empty list, so callers must not add to it.
    return Collections.emptyList();
  }

  @Override
  public boolean getLoggedIn() {
    return realmGet$loggedIn();
  }

  @Override
  public void setLoggedIn(boolean loggedIn) {
    // Only the flag changes; login, access token, role and user id keep whatever values they held
    // before.
    realmSet$loggedIn(loggedIn);
  }

  @Override
  public String getLogin() {
    return realmGet$login();
  }

  @Override
  public void setLogin(String login) {
    realmSet$login(login);
  }

  @Override
  public String getAccessToken() {
    return realmGet$accessToken();
  }

  @Override
  public void setAccessToken(String accessToken) {
    realmSet$accessToken(accessToken);
  }

  @Override
  public long getUserId() {
    return realmGet$userId();
  }

  @Override
  public void setUserId(long userId) {
    realmSet$userId(userId);
  }

  @Override
  public String getRole() {
    return realmGet$role();
  }

  @Override
  public void setRole(String role) {
    realmSet$role(role);
  }

  @Override
  public String realmGet$accessToken() {
    return accessToken;
  }

  @Override
  public Date realmGet$lastWriteDate() {
    return lastWriteDate;
  }

  @Override
  public boolean realmGet$loggedIn() {
    return loggedIn;
  }

  @Override
  public String realmGet$login() {
    return login;
  }

  @Override
  public String realmGet$role() {
    return role;
  }

  @Override
  public long realmGet$userId() {
    return userId;
  }

  @Override
  public void realmSet$accessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  @Override
  public void realmSet$lastWriteDate(Date lastWriteDate) {
    this.lastWriteDate = lastWriteDate;
  }

  @Override
  public void realmSet$loggedIn(boolean loggedIn) {
    this.loggedIn = loggedIn;
  }

  @Override
  public void realmSet$login(String login) {
    this.login = login;
  }

  @Override
  public void realmSet$role(String role) {
    this.role = role;
  }

  @Override
  public void realmSet$userId(long userId) {
    this.userId = userId;
  }
}
