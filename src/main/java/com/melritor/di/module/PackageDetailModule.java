package com.melritor.di.module;

/**
 * Has no members: a stateless module object handed to the screen graph's providers.
 */
public final class PackageDetailModule {}
