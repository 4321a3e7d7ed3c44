/*
 * Binds a product tile rooted at a RelativeLayout, exposing a price container and four text views
 * for the name, price, sale price and weekly price. The root doubles as btnSub, so getRoot and
 * btnSub return the same object. Inflation ends in bind, which looks up the five children in a
 * fixed order and throws for the first one missing.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class LayoutProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnSub;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePerWeek;

  @NonNull
  public final TextView tvPriceSale;

  @NonNull
  public final TextView tvProductName;

  private LayoutProductBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnSub,
      @NonNull LinearLayout layoutPrice, @NonNull TextView tvPrice, @NonNull TextView tvPricePerWeek,
      @NonNull TextView tvPriceSale, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.layoutPrice = layoutPrice;
    this.tvPrice = tvPrice;
    this.tvPricePerWeek = tvPricePerWeek;
    this.tvPriceSale = tvPriceSale;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the inflater only reads parent's layout parameters.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btnSub needs no lookup because it is the root, so it cannot trigger the missing-id path,
      // and id stays unassigned until the next line. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout btnSub = (RelativeLayout) rootView;

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPricePerWeek;
      TextView tvPricePerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerWeek == null) {
        break missingId;
      }

      id = R.id.tvPriceSale;
      TextView tvPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSale == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new LayoutProductBinding((RelativeLayout) rootView, btnSub, layoutPrice, tvPrice,
          tvPricePerWeek, tvPriceSale, tvProductName);
    }
    // id holds the last id assigned before the break. For example, it holds tvPrice's id when
    // layoutPrice was found but tvPrice was not, so only that first absent view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
