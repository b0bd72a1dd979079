package com.belleren.palki;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int padding_large=0x7f040002;
        public static final int padding_medium=0x7f040001;
        public static final int padding_small=0x7f040000;
    }
    public static final class drawable {
        public static final int game_icon=0x7f020000;
        public static final int ic_action_search=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int intro=0x7f020003;
        public static final int p1=0x7f020004;
        public static final int p2=0x7f020005;
        public static final int p3=0x7f020006;
        public static final int p4=0x7f020007;
        public static final int p5=0x7f020008;
        public static final int p6=0x7f020009;
        public static final int p7=0x7f02000a;
        public static final int p8=0x7f02000b;
        public static final int p9=0x7f02000c;
        public static final int play_btn=0x7f02000d;
    }
    public static final class id {
        public static final int comicsLayout=0x7f080001;
        public static final int comicsTxtView=0x7f080005;
        public static final int imageView1=0x7f080000;
        public static final int mLinearLayout=0x7f080003;
        public static final int menu_settings=0x7f080007;
        public static final int startBtn=0x7f080002;
        public static final int textView1=0x7f080004;
        public static final int view_pager=0x7f080006;
    }
    public static final class layout {
        public static final int activity_palki=0x7f030000;
        public static final int palki=0x7f030001;
        public static final int palkicomics=0x7f030002;
    }
    public static final class menu {
        public static final int activity_palki=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int menu_settings=0x7f050002;
        public static final int slide_str=0x7f050004;
        public static final int title_activity_palki=0x7f050003;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
    public static final class styleable {
        /** Attributes that can be used with a Gallery1.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #Gallery1_android_galleryItemBackground com.belleren.palki:android_galleryItemBackground}</code></td><td></td></tr>
           </table>
           @see #Gallery1_android_galleryItemBackground
         */
        public static final int[] Gallery1={
            0x101004c
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#galleryItemBackground}
          attribute's value can be found in the {@link #Gallery1} array.
          @attr name android:galleryItemBackground
        */
        public static final int Gallery1_android_galleryItemBackground=0;
    };
}
