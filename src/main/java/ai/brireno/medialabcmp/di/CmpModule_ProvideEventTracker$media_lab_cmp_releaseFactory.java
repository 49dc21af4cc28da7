/*
 * Supplies an EventTracker to Dagger by passing each get() on to CmpModule's provider method,
 * without caching the result.
 */
package ai.brireno.medialabcmp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sh.whisper.eventtracker.EventTracker;

public final class CmpModule_ProvideEventTracker$media_lab_cmp_releaseFactory implements Factory<EventTracker> {
  private final CmpModule module;

  public CmpModule_ProvideEventTracker$media_lab_cmp_releaseFactory(CmpModule module) {
    this.module = module;
  }

  @Override
  public final EventTracker get() {
    return provideEventTracker$media_lab_cmp_release(module);
  }

  public static CmpModule_ProvideEventTracker$media_lab_cmp_releaseFactory create(CmpModule module) {
    return new CmpModule_ProvideEventTracker$media_lab_cmp_releaseFactory(module);
  }

  public static EventTracker provideEventTracker$media_lab_cmp_release(CmpModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message, so it
    // never reaches the injected class.
    return Preconditions.checkNotNull(instance.provideEventTracker$media_lab_cmp_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
