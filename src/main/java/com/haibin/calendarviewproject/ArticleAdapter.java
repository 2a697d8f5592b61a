/*
 * Builds a grouped RecyclerView adapter filled with hard-coded sample articles under three
 * category titles. The constructor creates one article list per category, pairs it with an ordered
 * title list and hands both to resetGroups. Child rows are inflated from item_list_article, and
 * their holder caches the title, content and image views. Binding copies an article's title and
 * content and shows one of two drawables chosen at random.
 */
package com.haibin.calendarviewproject;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.haibin.calendarviewproject.group.GroupRecyclerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

public class ArticleAdapter extends GroupRecyclerAdapter<String, Article> {

    /**
     * Glide is bound to the application context rather than the passed context, so the manager
     * does not follow an Activity's lifecycle.
     */
    private RequestManager requestManager;

    public ArticleAdapter(Context context) {
        super(context);

        requestManager = Glide.with(context.getApplicationContext());

        // LinkedHashMap keeps insertion order, and the title list repeats the same three keys in
        // the same order, so adding or renaming a category means changing both places together.
        LinkedHashMap<String, List<Article>> dataMap = new LinkedHashMap<>();
        List<String> categoryTitleList = new ArrayList<>();

        dataMap.put("今日笑话", createArticles(0));
        dataMap.put("热点笑话", createArticles(1));
        dataMap.put("冷笑话", createArticles(2));

        categoryTitleList.add("今日笑话");
        categoryTitleList.add("热点笑话");
        categoryTitleList.add("冷笑话");

        resetGroups(dataMap, categoryTitleList);
    }

    // Only the first category has sample entries; the others stay empty.
    private static List<Article> createArticles(int type) {
        List<Article> articles = new ArrayList<>();
        // For type 1 or 2 this returns an empty list. Each article created here gets an empty
        // image URL.
        if (type == 0){
            articles.add(createArticle("没你不行", "" +
                    "1.有天小熊种了一颗草莓和芒果，发现草莓长的好慢，小熊就说：莓你不行啊 莓你不行啊 你听到了吗 没你不行。", ""));
            articles.add(createArticle("以后", "" +
                    "2.我不小心踩死一只蚂蚁，小蚂蚁委屈的说，那是蚁后，呜呜呜，我们没有蚁后了。", ""));
            articles.add(createArticle("一个岛", "" +
                    "3.今天发现一个岛～叫为你神魂颠倒。", ""));
            articles.add(createArticle("出去丸", "" +
                    "4.医生给我开了点药丸，我不小心打翻了瓶子，药丸噼里啪啦的滚出去，呼 原来是好响出去丸。", ""));
            articles.add(createArticle("没钳了", "" +
                    "5.大 家好 我是一只螃蟹 我的钳子没了 我没钳了。", ""));
            articles.add(createArticle("不重要", "" +
                    "6.我是减肥的药，我能让人的体重变得不重 我不重药呀，不重药呀。", ""));
        }
        return articles;
    }
    private static Article createArticle(String title, String content,String imgUrl) {
        Article article = new Article();
        article.setTitle(title);
        article.setContent(content);
        article.setImgUrl(imgUrl);
        return article;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; parent is
        // passed only so the layout params resolve.
        return new ArticleViewHolder(inflater.inflate(R.layout.item_list_article, parent, false));
    }

    @Override
    protected void onBindChildViewHolder(RecyclerView.ViewHolder holder, Article data, int position) {
        // The cast holds because onCreateChildViewHolder above only ever returns
        // ArticleViewHolder.
        ArticleViewHolder articleHolder = (ArticleViewHolder) holder;
        articleHolder.titleView.setText(data.getTitle());
        articleHolder.contentView.setText(data.getContent());
        // Pick one of two placeholder images at random
        int num = new Random().nextInt(100);
        String str = "num>>"+num;
        // For example, num 42 shows xiaohua2 and num 17 shows xiaohua1. The pick is redone on
        // every bind, so a row's image can change when it scrolls back into view.
        if (num%2==0){
            articleHolder.imageView.setImageResource(R.drawable.xiaohua2);
        }else {
            articleHolder.imageView.setImageResource(R.drawable.xiaohua1);
        }

    }

    /**
     * The three views are found once per inflated row, so rebinding a recycled row does not repeat
     * the findViewById lookups.
     */
    private static class ArticleViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView contentView;
        private ImageView imageView;

        private ArticleViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
        }

    }
}
