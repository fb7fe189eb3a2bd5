/*
 * Binds one recipe entry to a card showing its image, title, author avatar and name, a count line
 * and a video marker. Taps open the recipe detail or the author profile, and a popup offers
 * removal. setKayitData picks an image URL by screen width, loads both images through Glide, and
 * sets the tags that the click listeners read back. Removal is delegated to the
 * FragmentTarifDefteri passed through setFragment, which also marks FragmentTarifDefteriList for
 * refresh. Until setFragment is called, the remove item does nothing.
 */
package com.braderel.android.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.fragments.FragmentTarifDefteri;
import com.braderel.android.fragments.FragmentTarifDefteriList;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;
import com.braderel.android.utils.ActivityStack;

public class CVKayitTarifDefteri extends ForegroundLinearLayout {

	/**
	 * Bound entry; it is also serialized to JSON when the inner item is tapped.
	 */
	TarifVideoMenu kayitData = null;
	FrameLayout selectableItem;
	ImageView ivKayitImage, ivAuthor, ivPlayVideoImage, shadow, ivLoading, ivTarifDefteriAktif;
	TextView tvKayitName, tvAuthor, tvKacKisilik;
	RelativeLayout rlAuthor, rlSol, rlSag;
	LinearLayout llMainContainer;
	Context mContext;
	/**
	 * Screen width, read once in init, decides between the medium and large image sizes.
	 */
	int width;
	/**
	 * Optional owner used by the popup's remove action; stays null until setFragment is called.
	 */
	FragmentTarifDefteri fragment = null;

	public CVKayitTarifDefteri(Context context) {
		super(context);
		mContext = context;
		init();
	}

	/**
	 * CTOR is called when using in XML
	 */
	public CVKayitTarifDefteri(Context context, AttributeSet attrs) {
		super(context, attrs);

		mContext = context;
		init();

		// Only the XML constructor adds the flat_button_light foreground and makes the card
		// clickable.
		setForeground(ContextCompat.getDrawable(mContext, R.drawable.flat_button_light));
		setClickable(true);
	}

	public void init() {
		// Inflates into this view, so the lookups below depend on it running first.
		LayoutInflater.from(mContext).inflate(R.layout.customview_tarifdefteri, this);
		llMainContainer = (LinearLayout) findViewById(R.id.llMainContainer);
		
		selectableItem = (FrameLayout) findViewById(R.id.selectableItem);
		
		rlSag = (RelativeLayout) findViewById(R.id.rlSag);
		rlSol = (RelativeLayout) findViewById(R.id.rlSol);
		
		ivKayitImage = (ImageView) findViewById(R.id.ivKayitImage);
		tvKayitName = (TextView) findViewById(R.id.tvKayitName);
		ivPlayVideoImage = (ImageView) findViewById(R.id.ivPlayVideoImage);
		shadow =(ImageView) findViewById(R.id.shadow);
		ivLoading = (ImageView) findViewById(R.id.ivLoading);

		rlAuthor = (RelativeLayout) findViewById(R.id.rlAuthor);
		ivAuthor = (ImageView) findViewById(R.id.ivAuthor);
		tvAuthor = (TextView) findViewById(R.id.tvAuthor);
		tvKacKisilik = (TextView) findViewById(R.id.tvKacKisilik);
		
		ivTarifDefteriAktif = (ImageView) findViewById(R.id.ivTarifDefteriAktif);
		
		width = ApplicationClass.getScreenWidth();
	}


	/**
	 * A null entry hides the card with INVISIBLE, keeping its space, and removes the author strip;
	 * otherwise everything is rebound and all listeners are replaced.
	 */
	public void setKayitData(final TarifVideoMenu kayitData) {
		if (kayitData != null) {
			setVisibility(View.VISIBLE);
			rlAuthor.setVisibility(View.VISIBLE);
			// Reset on each bind so a reused card never carries a visible shadow or loading image
			// over.
			shadow.setVisibility(View.INVISIBLE);
			ivLoading.setVisibility(View.INVISIBLE);
			this.kayitData = kayitData;

			selectableItem.setTag(kayitData.getID());
			// The inner item and the card both hold the recipe id, so either click listener reads
			// it from v.getTag().
			setTag(kayitData.getID());
			
			// The author listener checks this id for emptiness before opening a profile.
			rlAuthor.setTag(kayitData.getAuthor().getID());
			
			// The popup hands this tag, the recipe id, to the fragment's removal.
			ivTarifDefteriAktif.setTag(kayitData.getID());
			
			tvKacKisilik.setText(kayitData.getFav_count() + " kişinin defterinde");

			// Default kept when no featured image URL is found; if a lookup throws, any URL
			// assigned before the exception is kept.
			String image_url = "http://cdn.recipes.example/wp-content/assets/app/viewflow_customkayit_noimage.jpg";
			try {
				// Screens up to 720 wide take the medium size and wider ones the large size, each
				// falling back to the raw source. For example, width 1080 with no large size but a
				// source uses the source.
				if (width <= 720) {
					if (kayitData.getFeatured_image() != null && kayitData.getFeatured_image().getAttachment_meta() != null && kayitData.getFeatured_image().getAttachment_meta().getSizes() != null && kayitData.getFeatured_image().getAttachment_meta().getSizes().getMedium() != null) {
						image_url = kayitData.getFeatured_image().getAttachment_meta().getSizes().getMedium().getUrl();
					}else if (kayitData.getFeatured_image() != null && kayitData.getFeatured_image().getSource() != null) {
						image_url = kayitData.getFeatured_image().getSource();
					}
				} else if (width > 720) {
					if (kayitData.getFeatured_image() != null && kayitData.getFeatured_image().getAttachment_meta() != null && kayitData.getFeatured_image().getAttachment_meta().getSizes() != null && kayitData.getFeatured_image().getAttachment_meta().getSizes().getLarge() != null) {
						image_url = kayitData.getFeatured_image().getAttachment_meta().getSizes().getLarge().getUrl();
					}else if (kayitData.getFeatured_image() != null && kayitData.getFeatured_image().getSource() != null) {
						image_url = kayitData.getFeatured_image().getSource();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			RequestOptions requestOptions = new RequestOptions()
					.placeholder(R.drawable.im_record_placeholder_rectangle);

			// Center-cropped to the avatar view before being wrapped in a circular drawable below.
			RequestOptions requestCircleOptions = new RequestOptions().centerCrop();

			Glide.with(mContext)
					.asBitmap()
					.load(image_url)
					.apply(requestOptions)
					.into(ivKayitImage);
			
			Glide.with(mContext)
					.asBitmap()
					.load(kayitData.getAuthor().getAvatar())
					.apply(requestCircleOptions)
					.into(new BitmapImageViewTarget(ivAuthor) {
						@Override
						protected void setResource(Bitmap resource) {
							// Swaps the plain bitmap for a circular drawable so the avatar shows
							// round.
							RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
							circularBitmapDrawable.setCircular(true);
							ivAuthor.setImageDrawable(circularBitmapDrawable);
						}
					});

			tvKayitName.setText(kayitData.getTitle());

			tvAuthor.setText(kayitData.getAuthor().getName());

			// Only the exact type "video" shows the play marker; any other type hides it without
			// keeping space.
			if (kayitData.getType().equals("video")) {
				ivPlayVideoImage.setVisibility(View.VISIBLE);
			} else {
				ivPlayVideoImage.setVisibility(View.GONE);
			}
			
			// A tap on the inner item also passes the whole entry as JSON under tarifModel, while
			// the card-level listener below passes only the id.
			selectableItem.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String selectedTarifId = (String) v.getTag();
					// If ActivityStack reports a "post-" entry for this id, the current activity
					// finishes with the reverse slide rather than opening another detail screen.
					if (!ActivityStack.isExist("post-" + selectedTarifId)) {
						Intent tarifDetayIntent = new Intent(getContext(), RecipeDetailActivity.class);
						tarifDetayIntent.putExtra("selectedTarifId", selectedTarifId);
						tarifDetayIntent.putExtra("tarifModel", ApplicationClass.getGson().toJson(kayitData));
						getContext().startActivity(tarifDetayIntent);
						((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
					}else{
						((Activity) mContext).finish();
						((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
					}
				}
			});
			
			setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String selectedTarifId = (String) v.getTag();
					if (!ActivityStack.isExist("post-" + selectedTarifId)) {
						Intent tarifDetayIntent = new Intent(getContext(), RecipeDetailActivity.class);
						tarifDetayIntent.putExtra("selectedTarifId", selectedTarifId);
						getContext().startActivity(tarifDetayIntent);
						((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
					}else{
						((Activity) mContext).finish();
						((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
					}
				}
			});

			rlAuthor.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// A null or empty author id makes the tap do nothing.
					if (!TextUtils.isEmpty((String) v.getTag())) {
						
						if (!ActivityStack.isExist("user-" + v.getTag())) {
							Intent profilIntent = new Intent(getContext(), ActivityProfileOtherNew.class);
							profilIntent.putExtra("userId", (String)v.getTag());
							// The author is sent as JSON alongside the id.
							profilIntent.putExtra("authorModel", ApplicationClass.getGson().toJson(kayitData.getAuthor()));
							getContext().startActivity(profilIntent);
							((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
						}else{
							((Activity) mContext).finish();
							((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
						}

					}
				}
			});
			
			ivTarifDefteriAktif.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(final View v) {
					PopupMenu popup = new PopupMenu(getContext(), v);
					MenuInflater inflater = popup.getMenuInflater();
					inflater.inflate(R.menu.defter_popup, popup.getMenu());
					popup.show();
					popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
						
						@Override
						public boolean onMenuItemClick(MenuItem item) {
							// Only the removeDefter item acts, and only when a fragment was set;
							// every click returns true, marking it handled.
							if (item.getItemId() == R.id.removeDefter) {
								//defterden cikar
								if (fragment != null) {
									fragment.defterdenCikar(v.getTag().toString());
									// Flags the list screen for refresh through a static field
									// shared by all instances.
									FragmentTarifDefteriList.willBeUpdated = true;
								}
							}
							return true;
						}
					});
				}
			});
			
		} else {
			setVisibility(View.INVISIBLE);
			rlAuthor.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Must be called for the popup's remove action to have any effect.
	 */
	public void setFragment(FragmentTarifDefteri fragment){
		this.fragment = fragment;
	}
}
