package com.evdanor.lerediary;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalin.library.wmview.WMTextEditor;
import com.evdanor.lerediary.db.Diary;
import com.haibin.calendarviewproject.binding.DiaryItemBinding;

import java.util.List;

/**
 * 标准模式 of the diary list: a card per diary with its cover, title, date, time, weather and the
 * content, read-only. Its edit button opens the diary in EditDiaryActivity.
 */
public class DiaryAdapter extends RecyclerView.Adapter<DiaryAdapter.ViewHolder> {
    private final List<Diary> diaries;

    public DiaryAdapter(List<Diary> diaries) {
        this.diaries = diaries;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final DiaryItemBinding binding;

        ViewHolder(DiaryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DiaryItemBinding binding = DiaryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.contentEditor.setEditorType(WMTextEditor.TYPE_READ_ONLY);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Diary diary = diaries.get(position);
        holder.binding.titleText.setText(diary.getTitle());
        holder.binding.dateText.setText(diary.getDate());
        holder.binding.timeText.setText(diary.getTime());
        DiarySimpleAdapter.showWeather(holder.binding.weatherImage, diary.getWeather());
        DiarySimpleAdapter.showCover(holder.binding.coverImage, diary.getCover());
        holder.binding.contentEditor.setHtml(diary.getContent());
        holder.binding.editImage.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onViewClick(View view) {
                Context context = view.getContext();
                Intent intent = new Intent(context, EditDiaryActivity.class);
                intent.putExtra(EditDiaryActivity.EXTRA_UUID, diary.getUuid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return diaries.size();
    }
}
