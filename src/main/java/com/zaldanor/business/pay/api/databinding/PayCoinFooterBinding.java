/*
 * A binding with no usable root: getRoot always throws UnsupportedOperationException, and there is
 * no inflate or bind.
 */
package com.zaldanor.business.pay.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PayCoinFooterBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    throw new UnsupportedOperationException("Impossible for a merge to be returned via ViewBinding");
  }
}
