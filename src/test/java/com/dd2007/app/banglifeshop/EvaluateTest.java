/*
 * Checks the evaluation list on page 7 of the main screen against the seeded server. It covers how
 * each row shows its masked name, star score, rating bar and photo strip, that showing the last
 * row loads the next page, and that tapping a photo opens ImageShowActivity with that photo's URL.
 */
package com.dd2007.app.banglifeshop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.dd2007.app.banglifeshop.MVP.activity.ImageShow.ImageShowActivity;

import org.junit.Test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class EvaluateTest extends ShopAppTest {

    @Test
    public void rowsShowMaskedNameStarsAndPhotosAndPageAtTheEnd() throws Exception {
        login();
        waitFor(() -> list(7).getAdapter().getItemCount() == 10);
        View first = row(list(7), 0);
        assertEquals("**明", text(first, R.id.tv_create_name));
        assertEquals("5.0", text(first, R.id.tv_evaluate_star));
        assertEquals(5f, ((RatingBar) first.findViewById(R.id.rat_evaluate_star)).getRating(), 0f);
        assertEquals(1, ((RecyclerView) first.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // A row without photos hides its photo strip entirely.
        assertEquals(View.GONE, row(list(7), 1).findViewById(R.id.recycler_view).getVisibility());
        // Laying out row 9, the last of the ten, binds it, and the adapter then asks for page two;
        // eleven rows means that page held one.
        row(list(7), 9);
        waitFor(() -> list(7).getAdapter().getItemCount() == 11);
        assertEquals("", text(row(list(7), 10), R.id.tv_create_name));
    }

    @Test
    public void photoTapShowsTheImageOrThePlaceholder() throws Exception {
        login();
        waitFor(() -> list(7).getAdapter().getItemCount() == 10);
        row((RecyclerView) row(list(7), 0).findViewById(R.id.recycler_view), 0).performClick();
        ImageShowActivity show = launch(ImageShowActivity.class, nextStarted(main, ImageShowActivity.class));
        assertEquals("http://img.shop.example/evaluate/evaluate0.jpg", show.getIntent().getStringExtra("imageUrl"));
        ImageView image = (ImageView) show.findViewById(R.id.iv_image);
        waitFor(() -> image.getDrawable() != null);
        assertEquals(R.mipmap.ic_shopimgnone, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
