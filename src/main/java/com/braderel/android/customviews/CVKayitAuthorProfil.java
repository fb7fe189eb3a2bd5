/*
 * Card view with two binding paths over one layout: setKayitData shows a UserPhotos item and opens
 * a full-screen gallery on tap, while setKayitTarifData shows a TarifVideoMenu record and opens
 * its recipe detail from the image. Both pick a medium or large image URL by screen width and load
 * it into a Volley NetworkImageView, using caught exceptions from the getter chain to fall back to
 * other URLs. The constructors call init to inflate the layout and cache its children, which both
 * bind methods need.
 */
package com.braderel.android.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volleynyt.toolbox.NetworkImageView;
import com.braderel.android.ActivityFullScreenGallery;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.UserPhotos;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;
import com.braderel.android.utils.ActivityStack;

public class CVKayitAuthorProfil extends ForegroundLinearLayout {

	Context mContext;
	/**
	 * Photo item stored by setKayitData; the gallery tap passes only its ID, read from the card's
	 * tag.
	 */
	UserPhotos kayitData=null;
	/**
	 * Recipe record stored by setKayitTarifData and serialized to JSON by the image click listener
	 * at tap time.
	 */
	TarifVideoMenu kayitDataTarif = null;

	ImageView ivLoading;
	ImageView shadow;
	NetworkImageView ivKayitImage;
	TextView tvKayitName;
	ImageView ivPlayVideoImage;

	LinearLayout llMainContainer;
	RelativeLayout rlTop;

	int width;

	int widthImage;

	/**
	 * This constructor stores the context and calls init, so both bind methods can be used.
	 */
	public CVKayitAuthorProfil(Context context) {
		super(context);
		mContext=context;
		init();
	}

	/**
	 * Same setup as the single-argument constructor, plus the pressed-state foreground drawable,
	 * which only this constructor sets.
	 */
	public CVKayitAuthorProfil(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		mContext=context;
		init();
		setForeground(
				ContextCompat.getDrawable(mContext,
						R.drawable.flat_button_light));

	}


	/**
	 * Inflates with this view as the root and caches the children; the NetworkImageView gets its
	 * placeholder here, shown until a URL loads.
	 */
	public void init() {
    	LayoutInflater mInflater = LayoutInflater.from(mContext);
		View view = mInflater.inflate(R.layout.customview_profile, this);

		llMainContainer = (LinearLayout) view.findViewById(R.id.llMainContainer);
		rlTop = (RelativeLayout) view.findViewById(R.id.rlTop);
		ivKayitImage = (NetworkImageView) view.findViewById(R.id.ivKayitImage);
		ivKayitImage.setDefaultImageResId(R.drawable.im_record_placeholder_rectangle);
		tvKayitName = (TextView) view.findViewById(R.id.tvKayitName);
		ivPlayVideoImage = (ImageView) view.findViewById(R.id.ivPlayVideoImage);
		shadow = (ImageView) view.findViewById(R.id.shadow);
		ivLoading = (ImageView) view.findViewById(R.id.ivLoading);
		
		width = ApplicationClass.getScreenWidth();

		// Half the screen width minus 30 dp, with integer division; setKayitData makes the image
		// two thirds as tall, so 450 gives a height of 300.
		widthImage = ((ApplicationClass.getScreenWidth() / 2) - ApplicationClass.convertDpToPx(30));

	}


	/**
	 * A null item hides the card but keeps its space. Otherwise the ID goes into the tags of both
	 * the card and the image, the image height is set from widthImage, and the listener on the
	 * whole card reads the card's tag.
	 */
	public void setKayitData(UserPhotos kayitData_, boolean showBottomBar) {

		if (kayitData_==null) {
			setVisibility(INVISIBLE);
			
		
		} else {
			setVisibility(VISIBLE);
			shadow.setVisibility(VISIBLE);
			ivLoading.setVisibility(INVISIBLE);
			kayitData = kayitData_;
			

			ivKayitImage.setTag(kayitData_.getID());
			setTag(kayitData_.getID());
			ivKayitImage.getLayoutParams().height = Float.valueOf(widthImage / 1.5f).intValue();


			// On wide screens a failure anywhere in the large-size chain falls back to the source
			// URL, and if that throws too the outer catch loads the default image. Narrow screens
			// have no source step: a failure in the medium chain goes straight to the default
			// image.
			try {

				if (width <= 720) {
					ivKayitImage.setImageUrl(kayitData_.getAttachment_meta().getSizes().getMedium().getUrl(),
							ApplicationClass.getMyVolley(mContext).getImageLoader());
				} else if (width > 720) {
					try {
						ivKayitImage.setImageUrl(kayitData_.getAttachment_meta().getSizes().getLarge().getUrl(),
								ApplicationClass.getMyVolley(mContext).getImageLoader());
					} catch (Exception e) {

						ivKayitImage.setImageUrl(kayitData_.getSource(),
								ApplicationClass.getMyVolley(mContext).getImageLoader());
					}

				}

			} catch (Exception e) {
				ivKayitImage.setImageUrl("http://cdn.recipes.example/wp-content/assets/app/viewflow_customkayit_noimage.jpg",
						ApplicationClass.getMyVolley(mContext).getImageLoader());
			}


			// Only the exact type string video shows the play icon.
			if (kayitData_.getType().equals("video")) {
				ivPlayVideoImage.setVisibility(VISIBLE);

			} else {
				ivPlayVideoImage.setVisibility(GONE);

			}
			
			// Opens the gallery without consulting ActivityStack and without a custom transition,
			// passing the photo ID and the fixed type author.
			this.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String selectedId = (String) v.getTag();
					
					Intent i=new Intent(mContext, ActivityFullScreenGallery.class);
					i.putExtra("selectedPhotoId", selectedId);
					i.putExtra("selectedPhotoType", "author");
					mContext.startActivity(i);
					
				}
			});
		}
	}


	/**
	 * Unlike setKayitData, this tags only the image, sets the title text and keeps the record for
	 * the click listener; the card's own tag and listener are left as an earlier bind set them.
	 */
	public void setKayitTarifData(TarifVideoMenu kayitData_, boolean showBottomBar) {

		if (kayitData_==null) {
			setVisibility(INVISIBLE);


		} else {
			setVisibility(VISIBLE);
			shadow.setVisibility(VISIBLE);
			ivLoading.setVisibility(INVISIBLE);
			kayitDataTarif = kayitData_;

			ivKayitImage.setTag(kayitData_.getID());

			// Read again on each call instead of using the field set in init.
			int width = ApplicationClass.getScreenWidth();

			// A failure in either chain loads the default image directly; there is no source
			// fallback on this path.
			try {

				if (width <= 720) {
					ivKayitImage.setImageUrl(
							kayitData_.getFeatured_image().getAttachment_meta().getSizes().getMedium().getUrl(),
                            ApplicationClass.getMyVolley(mContext).getImageLoader());
				} else if (width > 720) {
					ivKayitImage.setImageUrl(
                            kayitData_.getFeatured_image().getAttachment_meta().getSizes().getLarge().getUrl(),
                            ApplicationClass.getMyVolley(mContext).getImageLoader());


				}

			} catch (Exception e) {
				ivKayitImage.setImageUrl("http://cdn.recipes.example/wp-content/assets/app/viewflow_customkayit_noimage.jpg",
                        ApplicationClass.getMyVolley(mContext).getImageLoader());
			}

			tvKayitName.setText(kayitData_.getTitle());

			if (kayitData_.getType().equals("video")) {
				ivPlayVideoImage.setVisibility(VISIBLE);

			} else {
				ivPlayVideoImage.setVisibility(GONE);

			}

			// The listener sits on the image because the ID tag was set there; it opens the recipe
			// detail, or finishes the current Activity when ActivityStack reports post-<id>, as
			// the other recipe cards do.
			ivKayitImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					String selectedId = (String) v.getTag();

					if (!ActivityStack.isExist("post-" + selectedId)) {
						Intent i = new Intent(getContext(), RecipeDetailActivity.class);
						i.putExtra("selectedTarifId", selectedId);
						i.putExtra("tarifModel", ApplicationClass.getGson().toJson(kayitDataTarif));
						getContext().startActivity(i);
						((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
					} else {
						((Activity) mContext).finish();
						((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
					}

				}



			});
		}




	}

}
