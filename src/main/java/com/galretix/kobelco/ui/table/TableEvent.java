/*
 * Callback through which a table click's details reach a listener as a Bundle.
 */
package com.galretix.kobelco.ui.table;

import android.os.Bundle;

public interface TableEvent {

	void onTableClick(Bundle data);
	
}
