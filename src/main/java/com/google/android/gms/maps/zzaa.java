/*
 * Adapts a GoogleMap.CancelableCallback to zzc: zzb forwards to onFinish and zzc forwards to
 * onCancel.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzc;

final class zzaa extends zzc {
	private final GoogleMap.CancelableCallback callback;

	public zzaa(GoogleMap.CancelableCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void zzb() {
		callback.onFinish();
	}

	@Override
	public final void zzc() {
		callback.onCancel();
	}
}
