package com.seldato.commoncores.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import b.c.a.b_2;
import b.c.a.i;
import b.c.a.n.a_2;
import b.c.a.n.o.q;
import b.c.a.r.g;
import b.c.a.r.h;

import app.init.IdRes2;
import app.init.LayoutRes2;

import com.luck.picture.lib.photoview.OnPhotoTapListener;
import com.luck.picture.lib.photoview.PhotoViewAttacher;

/**
 * 图片查看模块 依赖 PhotoView
 */
public class ImageDetailFragment extends Fragment {
    public String imageUrl;
    public ImageView imageView;
    public ImageView rotateButton;
    public PhotoViewAttacher photoViewAttacher;
    public float rotationAngle = 0;

    /**
     * Stores the URL under the "url" argument key, which onCreate reads back, so the two keys must
     * change together.
     */
    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment fragment = new ImageDetailFragment();
        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, as when the fragment is built directly instead of through
        // newInstance, imageUrl stays null.
        imageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View v = inflater.inflate(LayoutRes2.common_image_detail_fragment, container, false);
        imageView = v.findViewById(IdRes2.image);
        rotateButton = v.findViewById(IdRes2.image_rotation);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        i requestBuilder =
                b_2.u(this).t(imageUrl)
                        .a(new h().k());
        requestBuilder.w0(new g<Drawable>() {

            @Override
            public boolean j(@Nullable q e, Object model, b.c.a.r.l.h<Drawable> target,
                                        boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean d(Drawable resource, Object model, b.c.a.r.l.h<Drawable> target,
                                           a_2 dataSource, boolean isFirstResource) {
                // The attacher is created only in this callback, once a Drawable has been
                // delivered; until then photoViewAttacher is null.
                photoViewAttacher = new PhotoViewAttacher(imageView);
                attachPhotoTapListener();
                return false;

            }
        });

        requestBuilder.u0(imageView);
        // The rotate button may be missing from the layout, in which case findViewById returns
        // null and no rotation is offered.
        if (rotateButton != null) {
            rotateButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Each tap adds 90 degrees to a running total on the view itself, e.g. four
                    // taps give 360, which looks the same as 0.
                    rotationAngle += 90;
                    imageView.setRotation(rotationAngle);
                }
            });
        }
    }

    /**
     * Does nothing while photoViewAttacher is null, so a tap listener exists only after the image
     * has arrived.
     */
    public final void attachPhotoTapListener() {
        if (photoViewAttacher != null) {
            photoViewAttacher.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    // A tap can come in after the fragment has been detached, when getActivity()
                    // returns null.
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().onBackPressed();
                    getActivity().finish();
                }
            });
        }
    }
}
