package com.evdanor.lerediary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdanor.lerediary.db.Diary;
import com.haibin.calendarviewproject.R;
import com.haibin.calendarviewproject.binding.SimpleDiaryItemBinding;

import java.io.File;
import java.util.List;

/**
 * 简洁模式 of the diary list: cover, title, date, time and weather of each diary.
 */
public class DiarySimpleAdapter extends RecyclerView.Adapter<DiarySimpleAdapter.ViewHolder> {
    private final List<Diary> diaries;

    public DiarySimpleAdapter(List<Diary> diaries) {
        this.diaries = diaries;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SimpleDiaryItemBinding binding;

        ViewHolder(SimpleDiaryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(SimpleDiaryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Diary diary = diaries.get(position);
        holder.binding.titleText.setText(diary.getTitle());
        holder.binding.dateText.setText(diary.getDate());
        holder.binding.timeText.setText(diary.getTime());
        showWeather(holder.binding.weatherImage, diary.getWeather());
        showCover(holder.binding.coverImage, diary.getCover());
    }

    @Override
    public int getItemCount() {
        return diaries.size();
    }

    /** The weather's icon; nothing for a diary without a known weather. */
    static void showWeather(ImageView view, String weather) {
        int icon = "sunny".equals(weather) ? R.drawable.weather_sunny
                : "cloudy".equals(weather) ? R.drawable.weather_cloudy
                : "rain".equals(weather) ? R.drawable.weather_rain
                : "snow".equals(weather) ? R.drawable.weather_snow : 0;
        view.setImageResource(icon);
        view.setVisibility(icon == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /** The cover image file; the view is hidden for a diary without a cover. */
    static void showCover(ImageView view, String cover) {
        view.setVisibility(cover == null ? View.GONE : View.VISIBLE);
        if (cover != null) {
            Glide.with(view).load(new File(cover)).into(view);
        }
    }
}
