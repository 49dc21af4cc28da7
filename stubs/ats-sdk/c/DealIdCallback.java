/*
 * Stand-in for the identity (ATS) SDK internals that the project's com.selmemex.ats facade calls (shipped
 * obfuscated, not served by the registry): not the real library. Only the members the facade calls. There is
 * no identity service here: initialization fails, and no envelope, deal id or filter is ever produced.
 */
package c;

public interface DealIdCallback {
}
