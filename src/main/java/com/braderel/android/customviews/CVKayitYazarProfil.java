/*
 * Shows one Yazar as a tappable profile card. init inflates customview_yazar_profile, caches its
 * views and sets a placeholder for the avatar. setYazarData fills in the avatar, display name and
 * follower count and registers a click handler. The avatar loads through NetworkImageView with the
 * image loader from ApplicationClass.getMyVolley. Tapping opens ActivityProfileOtherNew for the
 * user ID kept in the view's tag.
 */
package com.braderel.android.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volleynyt.toolbox.NetworkImageView;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.models.Takipci;
import com.braderel.android.models.Yazar;
import com.braderel.android.utils.ActivityStack;

public class CVKayitYazarProfil extends ForegroundLinearLayout {
	Context mContext;
	
	LinearLayout llMainYazarContainer;
	RelativeLayout rlTopYazar;
	NetworkImageView ivKayitYazarImage;
	TextView tvKayitYazarName;
	TextView tvKayitYazarSayi;
	
	int width;
	
	Takipci kayitData = null;
	
	/**
	 * This constructor skips the foreground setup; it stores the context and calls init.
	 */
	public CVKayitYazarProfil(Context context) {
		super(context);
		mContext = context;
		init();
	}

	/**
	 * The attribute constructor, used for XML inflation, also adds the flat_button_light
	 * foreground as press feedback and makes the card clickable.
	 */
	public CVKayitYazarProfil(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
		setForeground(ContextCompat.getDrawable(mContext, R.drawable.flat_button_light));
		setClickable(true);
	}
	
	public void init(){
		LayoutInflater.from(mContext).inflate(R.layout.customview_yazar_profile, this);
		llMainYazarContainer = (LinearLayout)this.findViewById(R.id.llMainYazarContainer);
		rlTopYazar = (RelativeLayout)this.findViewById(R.id.rlTopYazar);
		ivKayitYazarImage = (NetworkImageView)this.findViewById(R.id.ivKayitYazarImage);
		// NetworkImageView shows this placeholder until the avatar URL has loaded.
		ivKayitYazarImage.setDefaultImageResId(R.drawable.im_record_placeholder_rectangle);
		tvKayitYazarName = (TextView)this.findViewById(R.id.tvKayitYazarName);
		tvKayitYazarSayi = (TextView)this.findViewById(R.id.tvKayitYazarSayi);
		
		width = ApplicationClass.getScreenWidth();
	}
	
	public void setYazarData(Yazar _kayitData){
		if(_kayitData != null){
			this.setVisibility(View.VISIBLE);			
			
			// The click handler reads the ID from the tag of the clicked view, which is this card,
			// with a String cast.
			this.setTag(_kayitData.getUser_id());
			ivKayitYazarImage.setTag(_kayitData.getUser_id());
			
			// If setting the full avatar URL throws, the thumbnail URL is tried instead; an
			// exception raised by that second call is not caught.
			try {
				ivKayitYazarImage.setImageUrl(_kayitData.getDetails().getAvatar_url(), ApplicationClass.getMyVolley(mContext).getImageLoader());
			} catch (Exception e) {
				ivKayitYazarImage.setImageUrl(_kayitData.getDetails().getAvatar_url_thumb(), ApplicationClass.getMyVolley(mContext).getImageLoader());
			}
			
			// Text colors and the rlTopYazar background are reset on every bind rather than left
			// to the layout.
			tvKayitYazarName.setText(_kayitData.getDetails().getDisplay_name()+" ");
			tvKayitYazarName.setTextColor(getResources().getColor(R.color.nyt_dark_grey));
			tvKayitYazarSayi.setText(_kayitData.getDetails().getFollowers()+" Takipçi");
			tvKayitYazarSayi.setTextColor(getResources().getColor(R.color.nyt_red));
			rlTopYazar.setBackgroundDrawable(getResources().getDrawable(R.drawable.cv_takipci_bg));
			
			this.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					String selectedID = (String)v.getTag();

					// The key is "user-" plus the ID. When ActivityStack reports it, the current
					// Activity is finished with the reverse animation instead of opening another
					// profile, and mContext must be an Activity for these casts.
					if(!ActivityStack.isExist("user-"+selectedID)){
						Intent startNewIntent = new Intent(getContext(), ActivityProfileOtherNew.class);
						startNewIntent.putExtra("userId", selectedID);
				    	getContext().startActivity(startNewIntent);
				    	((Activity)mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
					}else{
						((Activity)mContext).finish();
						((Activity)mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
					}
				}
			});
		}else{
			// Null data hides the card but keeps its space; the previous tag and click listener
			// stay in place.
			this.setVisibility(View.INVISIBLE);
		}
	}
}
