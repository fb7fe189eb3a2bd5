/*
 * Shows one uploaded draft photo with its file name and, unless the arguments mark it read-only, a
 * remove button. onCreateView inflates the layout, applies fonts and reads postID, tag, postTitle,
 * imageUrl, mainTag and type from the arguments. onActivityCreated then loads the image through
 * the application's Volley image loader, shows the last path segment of the URL as the name, and
 * hands removal to the fragment registered under mainTag. onCreateView must run first, since the
 * views and file_url it sets are used afterwards.
 */
package com.braderel.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volleynyt.toolbox.NetworkImageView;
import com.android.volleynyt.toolbox.OnCompleteListener;
import com.braderel.android.models.responses.ResponseTaslakPhoto;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;

public class FragmentPhotoTaslakDetail extends Fragment{

    ServiceCallback callbackDelete;

    protected Typeface NeoSans_StdMedium;
    protected Typeface NeoSans_StdMedium_Italic;
    protected Typeface NeoSans_Regular;
    protected Typeface Aller_Light;

    NetworkImageView nivIvUploadImage;
    LinearLayout llMainContainerUpload;
    RelativeLayout rlSagUpload;
    RelativeLayout rlSolUpload;
    ImageView ivUploadLoading;
    TextView tvUploadPhotoName;
    TextView tvUploadRemoveDetail;
    LinearLayout btRemovePhoto;

    String path;
    protected String tag;
    protected String postTitle;
    String postID;
    private String file_url;

    String filename;

    ResponseTaslakPhoto responseTaslakPhoto;

    FragmentTarifDefteri fragment = null;

    private String mainTag;
    String type;

    Context mContext;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept so setImageUrl can cast it back to Activity to reach the shared Volley instance.
        mContext = activity;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.customview_tarifdetailphoto, container, false);

        NeoSans_StdMedium = Typeface.createFromAsset(getActivity().getAssets(), "fonts/NeoSans_StdMedium.ttf");
        NeoSans_StdMedium_Italic = Typeface.createFromAsset(getActivity().getAssets(), "fonts/NeoSans_StdMedium_Italic.ttf");
        NeoSans_Regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/NeoSans_Regular.ttf");

        llMainContainerUpload = (LinearLayout) view.findViewById(R.id.llMainContainerUpload);
        rlSagUpload = (RelativeLayout) view.findViewById(R.id.rlSagUpload);
        rlSolUpload = (RelativeLayout) view.findViewById(R.id.rlSolUpload);

        nivIvUploadImage = (NetworkImageView) view.findViewById(R.id.ivUploadImage);
        tvUploadPhotoName = (TextView) view.findViewById(R.id.tvUploadPhotoName);
        tvUploadRemoveDetail = (TextView) view.findViewById(R.id.tvUploadRemoveDetail);
        btRemovePhoto = (LinearLayout) view.findViewById(R.id.btRemovePhoto);

        tvUploadPhotoName.setTypeface(NeoSans_Regular);
        tvUploadRemoveDetail.setTypeface(NeoSans_Regular);

        // The arguments bundle must be present; any key that is missing reads as null.
        Bundle bundle = getArguments();

        postID= bundle.getString("postID");
        tag = bundle.getString("tag");
        postTitle = bundle.getString("postTitle");
        file_url = bundle.getString("imageUrl");
        mainTag = bundle.getString("mainTag");
        type = bundle.getString("type");
        rlSolUpload.setBackgroundColor(Color.WHITE);
        rlSagUpload.setBackgroundColor(Color.WHITE);

        // The check ignores case, and a null or other type keeps the remove button visible.
        if (type != null && type.equalsIgnoreCase("readOnly")) {
            btRemovePhoto.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        createCallBacks();

        // Both this call and setProgressDisable split or load file_url, so the imageUrl argument
        // must be non-null.
        setImageUrl(file_url);

        setProgressDisable();

        btRemovePhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Takes the last path segment as the image name, e.g. "a/b/photo.jpg" gives
                // "photo.jpg".
                String[] separated = file_url.split("/");
                String imgName = separated[separated.length - 1];

                // A mainTag containing "TarifGonderForm" is looked up as FragmentTarifGonderForm,
                // and any other tag as FragmentTarifYayinaGonder. The fragment found under that
                // tag must be of the matching type and must still be in the fragment manager.
                if (mainTag.contains("TarifGonderForm")) {

                    FragmentTarifGonderForm fragment = (FragmentTarifGonderForm) getActivity().getSupportFragmentManager().findFragmentByTag(mainTag);
                    fragment.createAndShowRemoveDialog(postID, imgName, tag, file_url);
                }else {

                    FragmentTarifYayinaGonder fragment = (FragmentTarifYayinaGonder) getActivity().getSupportFragmentManager().findFragmentByTag(mainTag);
                    fragment.createAndShowRemoveDialog(postID, imgName, tag, file_url);
                }
            }
        });

        super.onActivityCreated(savedInstanceState);
    }

    protected void createCallBacks(){

        // The done callback ignores both the result and the error.
        callbackDelete = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {

            }
        };
    }

    /**
     * Sets only the name label, using the same last-segment rule as the remove button.
     */
    public void setProgressDisable(){
        String[] separated = file_url.split("/");
        tvUploadPhotoName.setText(separated[separated.length - 1]);
    }

    public void setImageUrl(String url){
        // The placeholder is shown while the network image loads.
        nivIvUploadImage.setDefaultImageResId(R.drawable.im_record_placeholder_smallsquare);
        nivIvUploadImage.setImageUrl(url, ApplicationClass.getMyVolley((Activity)mContext).getImageLoader(), new OnCompleteListener() {

            @Override
            public void onComplete() {
                //stuff to do when the picture is completely loaded
            }
        });
    }
}
