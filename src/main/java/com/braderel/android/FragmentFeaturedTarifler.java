/*
 * Renders one page of a featured slider for a TarifVideoMenu item, in one of three layouts.
 * newInstance stores the item in a field, and onSaveInstanceState writes it as JSON under
 * KEY_CONTENT so onCreate can restore it after the fragment is recreated. createViews picks the
 * layout. A last item shows a link to the full featured list, and an external-URL item shows its
 * own title and image and opens a web view. Any other item shows the recipe image, author avatar
 * and name, and taps open the detail or profile screen. refreshData only replaces the stored item.
 */
package com.braderel.android;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volleynyt.toolbox.NetworkImageView;
import com.braderel.android.models.TarifVideoMenu;

public final class FragmentFeaturedTarifler extends BaseFragment
{
	/**
	 * Bundle key for the item's JSON in the saved instance state.
	 */
	private static final String KEY_CONTENT = "FragmentFeaturedTarifler:Tarif";
	/**
	 * The item is not put in the arguments, so after recreation it comes back only through the
	 * saved state read in onCreate.
	 */
	public static FragmentFeaturedTarifler newInstance(TarifVideoMenu tarif)
	{
		FragmentFeaturedTarifler fragment = new FragmentFeaturedTarifler();
		fragment.tarif = tarif;
		return fragment;
	}

	/**
	 * Holds the item's JSON text while it is being saved or restored.
	 */
	private String mContent = "";

	private NetworkImageView imageTarif;
	private TextView tvTarifName, tvAuthorName,tvTumOneCikanTarifler;
	protected Typeface NeoSans_StdMedium, NeoSans_StdMedium_Italic, NeoSans_Regular,Aller_Light;
	private TarifVideoMenu tarif;
	private NetworkImageView imageAuthor;
	private View viewTextbg;
	private NetworkImageView imageView1;
	private ImageView ivPlayLogo;
	FrameLayout frImage;
	private RelativeLayout rlLastItemContainer;

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if ((savedInstanceState != null) && savedInstanceState.containsKey(KEY_CONTENT))
		{
			mContent = savedInstanceState.getString(KEY_CONTENT);
			// Rebuilds the item from the JSON written by onSaveInstanceState; without saved state
			// the item from newInstance stays in place.
			tarif = ApplicationClass.getGson().fromJson(mContent, TarifVideoMenu.class);

		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_main_viewflow_image, container, false);
		createViews(view);
		return view;
	}

	@Override
	protected void createViews(View v)
	{
		super.createViews(v);

		imageTarif = (NetworkImageView) v.findViewById(R.id.ivTarifImage);
		imageTarif.setDefaultImageResId(R.drawable.im_record_placeholder_slider);

		imageAuthor = (NetworkImageView)v.findViewById(R.id.ivAuthorImage);

		viewTextbg = v.findViewById(R.id.viewTextbg);
		imageView1 = (NetworkImageView)v.findViewById(R.id.imageView1);
		ivPlayLogo = (ImageView)v.findViewById(R.id.ivPlayLogo);

		tvTarifName = (TextView) v.findViewById(R.id.tvTarifName);
		tvAuthorName = (TextView) v.findViewById(R.id.tvAuthorName);

		tvTumOneCikanTarifler= (TextView) v.findViewById(R.id.tvTumOneCikanTarifler);
		frImage = (FrameLayout) v.findViewById(R.id.frImage);

		// The four typefaces are loaded from app assets every time the views are created.
		NeoSans_StdMedium = Typeface.createFromAsset(getActivity().getAssets(), "fonts/NeoSans_StdMedium.ttf");
		NeoSans_StdMedium_Italic = Typeface.createFromAsset(getActivity().getAssets(), "fonts/NeoSans_StdMedium_Italic.ttf");
		NeoSans_Regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/NeoSans_Regular.ttf");
		Aller_Light = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Aller_Light.ttf");

		rlLastItemContainer = (RelativeLayout) v.findViewById(R.id.rlLastItemContainer);

		// isLastItem is checked before isExternalUrl, so an item with both flags gets the
		// last-item layout.
		if (tarif.isLastItem()){
			tvTumOneCikanTarifler.setTypeface(NeoSans_StdMedium);
			imageTarif.setVisibility(View.GONE);
			viewTextbg.setVisibility(View.GONE);
			imageAuthor.setVisibility(View.GONE);
			ivPlayLogo.setVisibility(View.GONE);

			imageView1.setDefaultImageResId(R.drawable.im_all_featured_bg);
			rlLastItemContainer.setVisibility(View.VISIBLE);
			rlLastItemContainer.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Bundle bundle = new Bundle();
					FragmentKayitListeleViewPager frag = new FragmentKayitListeleViewPager();
					// Opens the list pager with whichActivity set to 10 through the host
					// activity's fragment handler.
					bundle.putInt("whichActivity", 10);
					frag.setArguments(bundle);
					((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(frag);
				}
			});
		}else if (tarif.isExternalUrl())
		{
			tvTumOneCikanTarifler.setTypeface(NeoSans_StdMedium);
			imageTarif.setVisibility(View.GONE);
			imageAuthor.setVisibility(View.GONE);
			viewTextbg.setVisibility(View.VISIBLE);
			ivPlayLogo.setVisibility(View.GONE);
			// The external title is shown at 25sp in the same text view used for the last-item
			// label.
			tvTumOneCikanTarifler.setTextSize(TypedValue.COMPLEX_UNIT_SP,25);
			tvTumOneCikanTarifler.setText(tarif.getExternalTitle());

			imageView1.setDefaultImageResId(R.drawable.im_all_featured_bg);
			imageView1.setImageUrl(tarif.getExternalImageUrl(), ApplicationClass.getMyVolley(getActivity()).getImageLoader());
			rlLastItemContainer.setVisibility(View.VISIBLE);
			rlLastItemContainer.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Bundle bundle = new Bundle();
					FragmentWebView frag = new FragmentWebView();
					// The web view fragment reads the address and title under the keys externalUrl
					// and title.
					bundle.putString("externalUrl", tarif.getExternalUrl());
					bundle.putString("title", tarif.getExternalTitle());
					frag.setArguments(bundle);
					((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(frag);
				}
			});

		}else
		{
			rlLastItemContainer.setVisibility(View.GONE);
			viewTextbg.setVisibility(View.GONE);
			// With no featured image, a fixed placeholder image URL is loaded instead.
			if (tarif.getFeatured_image() != null)
			{
				imageTarif.setImageUrl(tarif.getFeatured_image().getSource(), ApplicationClass.getMyVolley(getActivity()).getImageLoader());

			} else
			{
				imageTarif.setImageUrl("http://cdn.recipes.example/wp-content/assets/app/viewflow_slider_noimage.jpg", ApplicationClass.getMyVolley(getActivity()).getImageLoader());
			}

			// The type is compared without regard to case, so video or VIDEO both show the play
			// icon.
			if (tarif.getType().equalsIgnoreCase("video"))
			{
				ivPlayLogo.setVisibility(View.VISIBLE);
			}else
			{
				ivPlayLogo.setVisibility(View.GONE);
			}

			imageAuthor.setImageUrl(tarif.getAuthor().getAvatar(), ApplicationClass.getMyVolley(getActivity()).getImageLoader());

			// The ids are stored as view tags so each click handler reads them from the clicked
			// view.
			frImage.setTag(tarif.getID());
			imageAuthor.setTag(tarif.getAuthor().getID());

			tvTarifName.setText(tarif.getTitle());
			tvAuthorName.setText(tarif.getAuthor().getName());
			tvAuthorName.setTypeface(NeoSans_StdMedium);
			tvTarifName.setTypeface(NeoSans_StdMedium_Italic);

			frImage.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					String selectedTarifId = (String)v.getTag();
					Intent intent = new Intent(getContext(), ActivityTarifDetay.class);
					intent.putExtra("selectedTarifId", selectedTarifId);
					getActivity().startActivity(intent);
					getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
				}
			});

			imageAuthor.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// TextUtils.isEmpty treats null and an empty string alike, so an author
					// without an id opens no profile.
					if (!TextUtils.isEmpty((String)v.getTag()))
					{
						Intent intent = new Intent(getContext(), ActivityProfileOther.class);
						intent.putExtra("userId", (String)v.getTag());
						getActivity().startActivity(intent);
						getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
					}
				}
			});

		}



	}

	@Override
	protected void setListeners()
	{
		super.setListeners();
	}

	@Override
	protected void setFonts()
	{
		super.setFonts();
	}

	@Override
	protected void createCallBacks()
	{
		super.createCallBacks();
	}

	@Override
	public void onClick(View v)
	{
		super.onClick(v);
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// The current item is serialized with the app's Gson instance so onCreate can restore it.
		mContent =ApplicationClass.getGson().toJson(tarif);
		outState.putString(KEY_CONTENT, mContent);
	}

	/**
	 * Only the field changes; views already built keep showing the old item until createViews runs
	 * again.
	 */
	public void refreshData(TarifVideoMenu object)
	{
		this.tarif = object;
	}
}
