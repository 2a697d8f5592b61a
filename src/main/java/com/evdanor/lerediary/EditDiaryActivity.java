package com.evdanor.lerediary;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cysalin.library.tool.AlignTool;
import com.cysalin.library.tool.BoldTool;
import com.cysalin.library.tool.ClearTool;
import com.cysalin.library.tool.ColorTool;
import com.cysalin.library.tool.FontSizeTool;
import com.cysalin.library.tool.ImageTool;
import com.cysalin.library.tool.ItalicTool;
import com.cysalin.library.tool.LinkTool;
import com.cysalin.library.tool.ListTool;
import com.cysalin.library.tool.QuoteTool;
import com.cysalin.library.tool.StrikeTool;
import com.cysalin.library.tool.TableTool;
import com.cysalin.library.tool.Tool;
import com.cysalin.library.tool.UnderlineTool;
import com.cysalin.library.tool.UndoTool;
import com.evdanor.lerediary.db.Diary;
import com.haibin.calendarviewproject.ToolsMainActivity;
import com.haibin.calendarviewproject.binding.DialogBackItemBinding;
import com.haibin.calendarviewproject.binding.EditDiaryBinding;

import org.litepal.LitePal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 写日记 and 编辑日记: a title and rich-text content. Leaving (back, or the toolbar's arrow) asks
 * whether to save; either way the user goes back to the main screen's diary list.
 */
public class EditDiaryActivity extends AppCompatActivity {
    /** The uuid of the diary to edit; without it a new diary is written. */
    public static final String EXTRA_UUID = "uuid";

    private EditDiaryBinding binding;
    private Diary diary;
    private final ImageTool imageTool = new ImageTool();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditDiaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        for (Tool tool : new Tool[]{imageTool, new ListTool(), new AlignTool(), new ColorTool(),
                new BoldTool(), new ItalicTool(), new UnderlineTool(), new StrikeTool(),
                new FontSizeTool(), new QuoteTool(), new UndoTool(), new LinkTool(),
                new TableTool(), new ClearTool()}) {
            binding.WMToolContainer.addTool(tool);
        }
        binding.editContent.setupWithToolContainer(binding.WMToolContainer);

        String uuid = getIntent().getStringExtra(EXTRA_UUID);
        if (uuid != null) {
            for (Diary saved : LitePal.findAll(Diary.class)) {
                if (uuid.equals(saved.getUuid())) {
                    diary = saved;
                }
            }
        }
        if (diary == null) {
            binding.editToolbar.setTitle("写日记");
            Date now = new Date();
            diary = new Diary();
            diary.setUuid(String.valueOf(UUID.randomUUID()));
            diary.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now));
            diary.setTime(new SimpleDateFormat("HH:mm", Locale.CHINA).format(now));
        } else {
            binding.editToolbar.setTitle("编辑日记");
            binding.editTitle.setText(diary.getTitle());
            binding.editContent.setHtml(diary.getContent());
        }
        binding.editCalendar.setText(diary.getDate());
        binding.editTime.setText(diary.getTime());
        binding.editToolbar.setNavigationOnClickListener(new OnViewClickListener() {
            @Override
            protected void onViewClick(View view) {
                showBackDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        showBackDialog();
    }

    /** 保存, 不保存 or 取消. */
    private void showBackDialog() {
        DialogBackItemBinding dialogBinding = DialogBackItemBinding.inflate(getLayoutInflater());
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).show();
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialogBinding.backSave.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onViewClick(View view) {
                dialog.dismiss();
                diary.setTitle(binding.editTitle.getText().toString());
                diary.setContent(binding.editContent.getHtml());
                diary.save();
                backToDiaries();
            }
        });
        dialogBinding.backDelete.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onViewClick(View view) {
                dialog.dismiss();
                backToDiaries();
            }
        });
        dialogBinding.backCancel.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onViewClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /** The main screen takes diaryIntent in onNewIntent and shows the diary list again. */
    private void backToDiaries() {
        Intent intent = new Intent(this, ToolsMainActivity.class);
        intent.putExtra("diaryIntent", "true");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ImageTool.REQUEST_CODE && resultCode == RESULT_OK) {
            imageTool.onActivityResult(data);
        }
    }
}
