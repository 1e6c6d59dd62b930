/*
 * Abstract subclass of PermissionChecker that adds no members of its own.
 */
package com.google.android.gms.internal.base;

import compat.PermissionChecker;

public abstract class zao extends PermissionChecker {
}
