/*
 * Binds one TarifVideoMenu item to an inflated card layout: init, run from each constructor,
 * inflates customview_users_tarifdefteri, caches its child views and reads the screen width once.
 * setKayitData then fills the image, title, author, fav count and video badge, and wires the click
 * handlers. The picture size is chosen from the cached width, and both images load asynchronously
 * through Glide. Clicks on the card or rlSag open RecipeDetailActivity, and clicks on the author
 * row open ActivityProfileOtherNew, each reading its ID from the clicked view's tag.
 */
package com.braderel.android.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.fragments.FragmentUsersTarifDefteri;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;
import com.braderel.android.utils.ActivityStack;

public class CVKayitUsersTarifDefteri extends LinearLayout {
	Context mContext;

	LinearLayout llMainContainer;
	RelativeLayout rlSag, rlSol;
	ImageView ivKayitImage;
	TextView tvKayitName;
	ImageView ivPlayVideoImage;

	ImageView shadow;

	ImageView ivLoading;

	RelativeLayout rlAuthor;
	ImageView ivAuthor;
	TextView tvAuthor;

	TextView tvKacKisilik;

	/**
	 * Screen width read once in init; setKayitData compares it with 720 to choose between the
	 * medium and the large image size.
	 */
	int width;
	FragmentUsersTarifDefteri fragment = null;
	TarifVideoMenu kayitData = null;

	/**
	 * This constructor stores the context and calls init, so setKayitData can be used.
	 */
	public CVKayitUsersTarifDefteri(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public CVKayitUsersTarifDefteri(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public void init() {
		LayoutInflater.from(mContext).inflate(R.layout.customview_users_tarifdefteri, this);
		llMainContainer = (LinearLayout) this.findViewById(R.id.llMainContainer);

		rlSag = (RelativeLayout) this.findViewById(R.id.rlSag);
		rlSol = (RelativeLayout) this.findViewById(R.id.rlSol);
		ivKayitImage = (ImageView) this.findViewById(R.id.ivKayitImage);
		tvKayitName = (TextView) this.findViewById(R.id.tvKayitName);
		ivPlayVideoImage = (ImageView) this.findViewById(R.id.ivPlayVideoImage);

		shadow = (ImageView) this.findViewById(R.id.shadow);

		ivLoading = (ImageView) this.findViewById(R.id.ivLoading);

		rlAuthor = (RelativeLayout) this.findViewById(R.id.rlAuthor);
		ivAuthor = (ImageView) this.findViewById(R.id.ivAuthor);
		tvAuthor = (TextView) this.findViewById(R.id.tvAuthor);

		tvKacKisilik = (TextView) this.findViewById(R.id.tvKacKisilik);

		width = ApplicationClass.getScreenWidth();
	}

	/**
	 * A null argument hides the card but keeps its space (INVISIBLE), while the author row is
	 * removed from layout (GONE). Each non-null call replaces the stored item, the tags and all
	 * three click listeners, so a reused view can simply be rebound.
	 */
	public void setKayitData(TarifVideoMenu _kayitData) {
		if (_kayitData != null) {
			setVisibility(View.VISIBLE);
			rlAuthor.setVisibility(View.VISIBLE);

			shadow.setVisibility(View.INVISIBLE);
			ivLoading.setVisibility(View.INVISIBLE);
			this.kayitData = _kayitData;

			// The listeners read their target ID back from these tags with a String cast, so the
			// card, rlSag and rlAuthor must be tagged here before any click arrives.
			rlSag.setTag(_kayitData.getID());

			this.setTag(_kayitData.getID());
			rlAuthor.setTag(_kayitData.getAuthor().getID());

			tvKacKisilik.setText(_kayitData.getFav_count()+" kişinin defterinde");

			// This default URL stays in use when no featured image URL is found or when the lookup
			// below throws.
			String sImage = "http://cdn.recipes.example/wp-content/assets/app/viewflow_customkayit_noimage.jpg";
			try {
				// Screens up to 720 px wide take the medium size, wider ones the large size; in
				// both branches the featured image source is the fallback. For example, a width of
				// 1080 with no large size but a source set loads the source URL.
				if (width <= 720) {
					if (_kayitData.getFeatured_image() != null && _kayitData.getFeatured_image().getAttachment_meta() != null && _kayitData.getFeatured_image().getAttachment_meta().getSizes() != null && _kayitData.getFeatured_image().getAttachment_meta().getSizes().getMedium() != null) {
						sImage = _kayitData.getFeatured_image().getAttachment_meta().getSizes().getMedium().getUrl();
					} else if (_kayitData.getFeatured_image() != null && _kayitData.getFeatured_image().getSource() != null) {
						sImage = _kayitData.getFeatured_image().getSource();
					}
				} else if (width > 720) {
					if (_kayitData.getFeatured_image() != null && _kayitData.getFeatured_image().getAttachment_meta() != null && _kayitData.getFeatured_image().getAttachment_meta().getSizes() != null && _kayitData.getFeatured_image().getAttachment_meta().getSizes().getLarge() != null) {
						sImage = _kayitData.getFeatured_image().getAttachment_meta().getSizes().getLarge().getUrl();
					} else if (_kayitData.getFeatured_image() != null && _kayitData.getFeatured_image().getSource() != null) {
						sImage = _kayitData.getFeatured_image().getSource();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			RequestOptions option = new RequestOptions().placeholder(R.drawable.im_record_placeholder_rectangle);
			RequestOptions avatarOptions = new RequestOptions().centerCrop();
			Glide.with(mContext).asBitmap().load(sImage).apply(option).into(ivKayitImage);
			// The avatar is center-cropped, then setResource wraps the bitmap in a circular
			// RoundedBitmapDrawable instead of setting the raw bitmap.
			Glide.with(mContext).asBitmap().load(_kayitData.getAuthor().getAvatar()).apply(avatarOptions).into(new BitmapImageViewTarget(ivAuthor) {
				@Override
				protected void setResource(Bitmap resource) {
					RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
					circularBitmapDrawable.setCircular(true);
					ivAuthor.setImageDrawable(circularBitmapDrawable);
				}
			});

			tvKayitName.setText(_kayitData.getTitle());

			tvAuthor.setText(_kayitData.getAuthor().getName());

			// The play badge shows only when the type is "video"; otherwise it is set to GONE, so
			// a reused view does not keep a stale badge.
			if (_kayitData.getType().equals("video")) {
				ivPlayVideoImage.setVisibility(View.VISIBLE);
			} else {
				ivPlayVideoImage.setVisibility(View.GONE);
			}

			rlSag.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					String selectedID = (String) v.getTag();

					// If ActivityStack reports "post-" plus this ID, the current Activity is
					// finished with the reverse animation rather than starting another detail
					// screen. Casting mContext to Activity requires this view to be created with
					// an Activity context.
					if (!ActivityStack.isExist("post-" + selectedID)) {
						Intent startNewIntent = new Intent(getContext(), RecipeDetailActivity.class);
						startNewIntent.putExtra("selectedTarifId", selectedID);
						getContext().startActivity(startNewIntent);
						((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
					} else {
						((Activity) mContext).finish();
						((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
					}
				}
			});

			// Same navigation as for rlSag, for clicks on the rest of the card; here v is this
			// view, which carries the same item ID in its tag.
			this.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					String selectedID = (String) v.getTag();

					if (!ActivityStack.isExist("post-" + selectedID)) {
						Intent startNewIntent = new Intent(getContext(), RecipeDetailActivity.class);
						startNewIntent.putExtra("selectedTarifId", selectedID);
						getContext().startActivity(startNewIntent);
						((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
					} else {
						((Activity) mContext).finish();
						((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
					}
				}
			});

			rlAuthor.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					String selectedID = (String) v.getTag();
					// TextUtils.isEmpty also covers a null tag, so an author without an ID makes
					// the click do nothing.
					if (!TextUtils.isEmpty(selectedID)) {
						// Profiles use the "user-" key prefix, where items use "post-".
						if (!ActivityStack.isExist("user-" + selectedID)) {
							Intent startNewIntent = new Intent(getContext(), ActivityProfileOtherNew.class);
							startNewIntent.putExtra("userId", selectedID);
							getContext().startActivity(startNewIntent);
							((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
						} else {
							((Activity) mContext).finish();
							((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
						}
					}
				}
			});

		} else {
			this.setVisibility(View.INVISIBLE);
			rlAuthor.setVisibility(View.GONE);
		}
	}

	public void setFragment(FragmentUsersTarifDefteri _fragment) {
		this.fragment = _fragment;
	}
}
