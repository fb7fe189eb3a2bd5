/*
 * Binds one user record to a row that shows the avatar, display name, formatted follower count and
 * a follow toggle, and opens that user's profile on tap. setTakipciData stores the record, fills
 * the views, and creates the click listeners and the two ServiceCallbacks. The follow button
 * changes its look at once and fires takipEtRequest or takipBirakRequest. The matching callback
 * then keeps that state and adjusts the count on a "success" result, or flips the button back
 * otherwise. setButtonFollowing and setButtonUnFollowing both restyle the button and write the
 * following flag back into the shared record, so the flag tracks what the button shows.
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
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.models.Takipci;
import com.braderel.android.models.responses.ResponseTakip;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ActivityStack;

import java.text.NumberFormat;
import java.util.Locale;

public class CVKayitTakipciProfil extends ForegroundLinearLayout {

	/**
	 * Bound record, null until setTakipciData gets a non-null value; its following flag is
	 * rewritten by the two button-style methods.
	 */
	Takipci kayitData = null;
	NetworkImageView ivKayitAvatarImage;
	TextView tvKayitTakipciName, tvButtonTakip, tvKayitTakipciCount;
	LinearLayout llButtonTakip;
	RelativeLayout rlTopTakip;
	ImageView ivButtonTakip;
	
	/**
	 * Created inside setTakipciData, so both stay null until a record has been bound; the request
	 * methods hand them to ServiceOperations.
	 */
	ServiceCallback callbackTakipEt, callbackTakibiBirak;
	
	public CVKayitTakipciProfil(Context context) {
		super(context);
		mContext = context;
		init();
	}
	
	Context mContext;
	int width;

	/**
	 * CTOR is called when using in XML
	 */
	public CVKayitTakipciProfil(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
		// Only this XML constructor adds the flat_button_light foreground and makes the row
		// clickable; rows built with the one-argument constructor get neither.
		setForeground(ContextCompat.getDrawable(mContext, R.drawable.flat_button_light));
		setClickable(true);
	}
	
	public void init(){
		// Inflates into this view itself, so every findViewById below depends on this running
		// first.
		LayoutInflater.from(mContext).inflate(R.layout.customview_takipci_profile, this);
		
		rlTopTakip = (RelativeLayout) findViewById(R.id.rlTopTakip);
		ivKayitAvatarImage = (NetworkImageView) findViewById(R.id.ivKayitAvatarImage);
		// Shown while no loaded avatar image is available.
		ivKayitAvatarImage.setDefaultImageResId(R.drawable.im_record_placeholder_rectangle);
		tvKayitTakipciName = (TextView) findViewById(R.id.tvKayitTakipciName);
		
		llButtonTakip = (LinearLayout) findViewById(R.id.llButtonTakip);
		tvButtonTakip = (TextView) findViewById(R.id.tvButtonTakip);
		tvKayitTakipciCount = (TextView) findViewById(R.id.tvKayitTakipciCount);
		ivButtonTakip = (ImageView) findViewById(R.id.ivButtonTakip);
		
		width = ApplicationClass.getScreenWidth();
	}
	
	/**
	 * A null record hides the row with INVISIBLE, which keeps its layout space. Otherwise
	 * everything is rebound and all listeners and callbacks are replaced, so a reused row drops
	 * the previous record's handlers.
	 */
	public void setTakipciData(final Takipci kayitData){
		if (kayitData != null) {
			this.kayitData = kayitData;
			setVisibility(View.VISIBLE);
			
			rlTopTakip.setTag(kayitData.getUser_id());
			ivKayitAvatarImage.setTag(kayitData.getUser_id());
			// The row's own tag carries the user id that the click listener below reads back
			// through v.getTag().
			setTag(kayitData.getUser_id());
			
			// If setting the full-size avatar URL throws, the thumbnail URL is used instead.
			try {
				ivKayitAvatarImage.setImageUrl(kayitData.getDetails().getAvatar_url(), ApplicationClass.getMyVolley(mContext).getImageLoader());
			} catch (Exception e) {
				ivKayitAvatarImage.setImageUrl(kayitData.getDetails().getAvatar_url_thumb(), ApplicationClass.getMyVolley(mContext).getImageLoader());
			}
			
			tvKayitTakipciName.setText(kayitData.getDetails().getDisplay_name() + " ");
			// The German number format groups thousands with dots, so a count of 12345 shows as
			// 12.345.
			tvKayitTakipciCount.setText(formatFollower(kayitData.getFollower_count()) + " Takipçi");

			tvKayitTakipciName.setTextColor(getResources().getColor(R.color.nyt_dark_grey));
			
			// Styling also copies the flag back into the record, which the button listener reads
			// on the next tap.
			if (kayitData.isCurrent_user_following()) {
				setButtonFollowing();
			}else{
				setButtonUnFollowing();
			}
			
			setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// If ActivityStack reports a "user-" entry for this id, the current activity
					// finishes with the reverse slide instead of opening another copy of the
					// profile.
					if (!ActivityStack.isExist("user-" + v.getTag())) {
						Intent profilIntent = new Intent(getContext(), ActivityProfileOtherNew.class);
						profilIntent.putExtra("userId", (String)v.getTag());
						getContext().startActivity(profilIntent);
						((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
					}else{
						((Activity) mContext).finish();
						((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
					}
				}
			});
			
			llButtonTakip.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Taps do nothing when logged out. The button is restyled right after the
					// request is sent, before any reply, and the callback later keeps or reverts
					// that state.
					if (ApplicationClass.isLogin()) {
						if(kayitData.isCurrent_user_following()){
							takipBirakRequest();
							setButtonUnFollowing();
						}else{
							takipEtRequest();
							setButtonFollowing();
						}
					}
				}
			});
			
			callbackTakipEt = new ServiceCallback() {
				
				@Override
				public void done(String responseString, ServiceException exception) {
					// On a service exception the button is flipped back to its earlier
					// state.
					if (exception == null) {
						try {
							ResponseTakip followResponse = ApplicationClass.getGson().fromJson(responseString, ResponseTakip.class);
							if (followResponse.getResult().equals("success")) {
								setButtonFollowing();
								// The count changes only on a "success" result, so 99 becomes 100
								// and is redrawn as 100.
								kayitData.setFollower_count(kayitData.getFollower_count() + 1);
								tvKayitTakipciCount.setText(formatFollower(kayitData.getFollower_count()) + " Takipçi");
							}else{
								setButtonUnFollowing();
								tvKayitTakipciCount.setText(formatFollower(kayitData.getFollower_count()) + " Takipçi");
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}else{
						setButtonUnFollowing();
					}
				}
			};
			
			callbackTakibiBirak = new ServiceCallback() {
				
				@Override
				public void done(String responseString, ServiceException exception) {
					if (exception == null) {
						try {
							ResponseTakip followResponse = ApplicationClass.getGson().fromJson(responseString, ResponseTakip.class);
							if (followResponse.getResult().equals("success")) {
								setButtonUnFollowing();
								// Mirrors the follow callback: success lowers the count by one,
								// and any other result restores the following state.
								kayitData.setFollower_count(kayitData.getFollower_count() - 1);
								tvKayitTakipciCount.setText(formatFollower(kayitData.getFollower_count()) + " Takipçi");
							}else{
								setButtonFollowing();
								tvKayitTakipciCount.setText(formatFollower(kayitData.getFollower_count()) + " Takipçi");
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}else{
						setButtonFollowing();
					}
				}
			};
			
		}else{
			setVisibility(View.INVISIBLE);
		}
	}
	
	private void setButtonFollowing(){
		llButtonTakip.setBackgroundResource(R.drawable.button_takip_birak_selector);
		tvButtonTakip.setTextColor(ContextCompat.getColor(mContext, R.color.nyt_turuncu));
		tvButtonTakip.setText("TAKİP EDİLİYOR");
		ivButtonTakip.setImageResource(R.drawable.ic_check_follow);
		// Keeps the record's flag in step with the button, so the next tap in the listener picks
		// unfollow.
		kayitData.setCurrent_user_following(true);
	}
	
	private void setButtonUnFollowing(){
		llButtonTakip.setBackgroundResource(R.drawable.button_takip_et_selector);
		tvButtonTakip.setTextColor(ContextCompat.getColor(mContext, R.color.nyt_red));
		tvButtonTakip.setText("TAKİP ET");
		ivButtonTakip.setImageResource(R.drawable.ic_check_plus);
		kayitData.setCurrent_user_following(false);
	}
	
	/**
	 * Needs setTakipciData to have run, since that call supplies kayitData and callbackTakipEt;
	 * the query carries the user token and the target user id.
	 */
	public void takipEtRequest(){
		String url = "follow?nyt_user=" + ApplicationClass.getUserTokenId() + "&user_id=" + kayitData.getUser_id();
		ServiceOperations.serviceReq(mContext, url, null, callbackTakipEt);
	}
	
	public void takipBirakRequest(){
		String url = "unfollow?nyt_user=" + ApplicationClass.getUserTokenId() + "&user_id=" + kayitData.getUser_id();
		ServiceOperations.serviceReq(mContext, url, null, callbackTakibiBirak);
	}

	/**
	 * Locale.GERMAN groups thousands with dots, so 1234567 becomes 1.234.567.
	 */
	private String formatFollower(int follower){
		return NumberFormat.getNumberInstance(Locale.GERMAN).format(follower);
	}

}
