package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.baseconfig.base.GlideRequests;
import com.android.baseconfig.base.MyAppGlideModule;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

/**
 * Generated part of the Glide API of com.android.baseconfig.base.MyAppGlideModule: Glide loads
 * this class by name at start, applies the app module and makes its request managers
 * GlideRequests (which GlideApp.with hands out).
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MyAppGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    // The context argument is unused; the module is built with its no-argument constructor.
    appGlideModule = new MyAppGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // The app module decides whether modules declared in the manifest are loaded as well.
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    // No library modules are excluded.
    return Collections.emptySet();
  }

  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    // Constructor reference, so GlideRequests' constructor must match
    // RequestManagerFactory.build's parameters.
    return GlideRequests::new;
  }
}
