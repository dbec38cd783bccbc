// Stand-in for Play services' Result: what a ResultCallback receives.
package com.google.android.gms.common.api;

public interface q {
}
