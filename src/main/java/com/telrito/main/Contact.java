/*
 * Builds a contact screen by inflating the contact layout and appending two text views to its
 * linear layout: one holds an email link and the other a web page link, both written as HTML and
 * made tappable.
 */
package com.telrito.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Contact extends Fragment {

    View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself, while passing the container still lets the layout's parameters
        // resolve.
        rootView = inflater.inflate(R.layout.contact, container, false);
        LinearLayout ll = (LinearLayout) rootView.findViewById(R.id.contact);


        TextView tv = new TextView(getActivity());
        // Html.fromHtml turns the anchor into a clickable link span.
        tv.setText(Html.fromHtml("For more technical and application information please " +
                "<a href=\"mailto:support@acme.example\">contact Acme</a><br />"));

        tv.setClickable(true);
        // Without this movement method the span is drawn but taps on it do nothing; with it a tap
        // opens the link's target.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        ll.addView(tv);

        String link = "http://www.acme.example/distributors/index.html";
        TextView tv1 = new TextView(getActivity());
        tv1.setText(Html.fromHtml("If you are interested in an Acme product or related service, please find an " +
                "<a href=\"" + link + "\">Acme distributor</a> near you"
        ));

        tv1.setClickable(true);
        tv1.setMovementMethod(LinkMovementMethod.getInstance());

        ll.addView(tv1);

        return rootView;

    }
}
