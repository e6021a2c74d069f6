/*
 * Holds integer resource identifiers as public static fields, grouped into one nested holder class
 * per resource kind (arrays, colors, drawables, view ids, layouts, mipmaps, navigation graphs,
 * strings, styles and xml files), in the nested shape of an Android R class. A caller reaches a
 * value by naming both the outer class and the group, for example
 * ResourceIds.layout.fragment_screen_home, which yields 2131492988. There are no methods, and each
 * field keeps its literal value unless some caller assigns to it, since none of the fields is
 * final. Within each group the values rise in declaration order, and the groups use ranges that do
 * not overlap, so no number appears in two groups.
 */
package com.lanvodex.sjmondaisyu;

/**
 * リソース ID の定数
 */
public final class ResourceIds {
    /**
     * The private constructor means the outer class is only a namespace. Nothing can create an
     * instance from outside, and because the class is also final it cannot be subclassed either.
     */
    private ResourceIds() {}

    /**
     * Two array entries, 2130903041 and 2130903042, the lowest values in the class. Every other
     * group starts above them, beginning with color at 2131099681.
     */
    public static final class array {
        /**
         * Every field in every group is public static int without final. That means none of them
         * is a compile-time constant: a line such as case ResourceIds.array.file_type: in a switch
         * will not compile, so callers have to compare with if/else. Each read also fetches the
         * current field value at run time rather than a number copied in when the caller was
         * compiled.
         */
        public static int file_type = 2130903041;
        public static int list_null = 2130903042;
        /**
         * Each group class has a private constructor like this one. It stops anyone creating group
         * instances, because every member is static and is read through the class name.
         */
        private array() {}
    }

    /**
     * Color values are not contiguous. black is 2131099681 and switch_thumb_color is 2131100468, a
     * gap of 787. A missing entry therefore cannot be worked out from the entries around it.
     */
    public static final class color {
        public static int black = 2131099681;
        public static int switch_thumb_color = 2131100468;
        public static int switch_track_color = 2131100475;
        /**
         * white, at 2131100478, is the highest color value. It still sits below the first drawable
         * value, 2131230845, which keeps the two groups' ranges apart.
         */
        public static int white = 2131100478;
        private color() {}
    }

    /**
     * Drawable values run from 2131230845 (border) to 2131231045 (spinner_border), in rising order
     * as declared.
     */
    public static final class drawable {
        public static int border = 2131230845;
        public static int ic_launcher_background = 2131230950;
        public static int ic_launcher_foreground = 2131230951;
        public static int kabegami = 2131230961;
        public static int spinner_border = 2131231045;
        private drawable() {}
    }

    /**
     * The largest group. It runs from 2131296260 to 2131297119, and its names are used as they
     * stand. Many of them start with a screen or dialog prefix followed by a widget kind, such as
     * btn, txt, edit, rb, rbg, spn, linear or list. The same name can also appear in another group
     * with a different value.
     */
    public static final class id {
        /**
         * Gaps show that the values are not sequential. DialogAnswerOtherSetting_txt_explanation
         * is 2131296270 and HomeView is 2131296272, and no field here holds 2131296271. Adding one
         * to an existing id will not give another declared id.
         */
        public static int CommonPictureDialog_img_picture = 2131296260;
        public static int DialogAnswerOtherSetting_btn_clear = 2131296261;
        public static int DialogAnswerOtherSetting_btn_close = 2131296262;
        public static int DialogAnswerOtherSetting_btn_save = 2131296263;
        public static int DialogAnswerOtherSetting_edit_other_1 = 2131296264;
        public static int DialogAnswerOtherSetting_edit_other_2 = 2131296265;
        public static int DialogAnswerOtherSetting_edit_other_3 = 2131296266;
        public static int DialogAnswerOtherSetting_edit_other_4 = 2131296267;
        public static int DialogAnswerOtherSetting_linear_btns = 2131296268;
        public static int DialogAnswerOtherSetting_linear_edits = 2131296269;
        public static int DialogAnswerOtherSetting_txt_explanation = 2131296270;
        /**
         * HomeView and ManualHint appear among the prefixed screen names because the order here
         * follows the numbers, not a grouping by screen. Each value is still larger than the one
         * declared before it.
         */
        public static int HomeView = 2131296272;
        public static int ManualHint = 2131296274;
        public static int ScreenFileInputFragment = 2131296281;
        public static int ScreenFileInput_btn_fileinput_clear = 2131296282;
        public static int ScreenFileInput_btn_fileinput_start = 2131296283;
        public static int ScreenFileInput_btn_fileselect = 2131296284;
        public static int ScreenFileInput_btn_return_ScreenHome = 2131296285;
        public static int ScreenFileInput_spn_filekinds = 2131296286;
        public static int ScreenFileInput_txt_fileinput_title = 2131296287;
        public static int ScreenFileInput_txt_filekinds_title = 2131296288;
        public static int ScreenFileInput_txt_fileselect_title = 2131296289;
        public static int ScreenFileInput_txt_fileselect_uri = 2131296290;
        public static int ScreenHomeFragment = 2131296291;
        public static int ScreenHome_btn_to_PDF = 2131296292;
        public static int ScreenHome_btn_to_ScreenFileInput = 2131296293;
        public static int ScreenHome_btn_to_ScreenTagList = 2131296294;
        public static int ScreenHome_btn_to_ScreenTrainingSetting = 2131296295;
        public static int ScreenHome_btn_to_ScreenWordInput = 2131296296;
        public static int ScreenHome_btn_to_ScreenWordList = 2131296297;
        public static int ScreenHome_img_background = 2131296298;
        public static int ScreenHome_linear_home_btns = 2131296299;
        public static int ScreenHome_txt_title = 2131296300;
        public static int ScreenQuestionFragment = 2131296301;
        public static int ScreenQuestionInputFragment = 2131296302;
        public static int ScreenQuestionInput_btn_check = 2131296303;
        public static int ScreenQuestionInput_btn_end = 2131296304;
        public static int ScreenQuestionInput_btn_next = 2131296305;
        public static int ScreenQuestionInput_btn_return = 2131296306;
        public static int ScreenQuestionInput_edit_user_answer = 2131296307;
        public static int ScreenQuestionInput_line_btns = 2131296308;
        public static int ScreenQuestionInput_line_txts = 2131296309;
        public static int ScreenQuestionInput_txt_all = 2131296310;
        public static int ScreenQuestionInput_txt_current = 2131296311;
        public static int ScreenQuestionInput_txt_slash = 2131296312;
        public static int ScreenQuestionSelect2Fragment = 2131296313;
        public static int ScreenQuestionSelect3Fragment = 2131296314;
        public static int ScreenQuestionSelectFragment = 2131296315;
        public static int ScreenQuestionSelect_btn_check = 2131296316;
        public static int ScreenQuestionSelect_btn_end = 2131296317;
        public static int ScreenQuestionSelect_btn_next = 2131296318;
        public static int ScreenQuestionSelect_btn_return = 2131296319;
        public static int ScreenQuestionSelect_line_btns = 2131296320;
        public static int ScreenQuestionSelect_line_txts = 2131296321;
        /**
         * The five answer choices rb_answer_1 through rb_answer_5 run from 2131296322 to
         * 2131296326 with no gaps. For this run only, answer n equals 2131296321 + n; for example,
         * n = 3 gives 2131296324. Nothing in the class guarantees this pattern holds elsewhere.
         */
        public static int ScreenQuestionSelect_rb_answer_1 = 2131296322;
        public static int ScreenQuestionSelect_rb_answer_2 = 2131296323;
        public static int ScreenQuestionSelect_rb_answer_3 = 2131296324;
        public static int ScreenQuestionSelect_rb_answer_4 = 2131296325;
        public static int ScreenQuestionSelect_rb_answer_5 = 2131296326;
        /**
         * The group container, 2131296327, comes straight after the last answer choice,
         * 2131296326. Code that loops over the choices by adding to rb_answer_1 must stop at 5, or
         * it will reach the container.
         */
        public static int ScreenQuestionSelect_rbg_answer_group = 2131296327;
        public static int ScreenQuestionSelect_txt_all = 2131296328;
        public static int ScreenQuestionSelect_txt_current = 2131296329;
        public static int ScreenQuestionSelect_txt_slash = 2131296330;
        public static int ScreenQuestion_btn_question_reset = 2131296331;
        public static int ScreenQuestion_btn_return_ScreenTrainingSetting = 2131296332;
        public static int ScreenQuestion_linear_question_numberof_txts = 2131296333;
        public static int ScreenQuestion_txt_question_numberof_all = 2131296334;
        public static int ScreenQuestion_txt_question_numberof_correct = 2131296335;
        public static int ScreenQuestion_txt_question_numberof_correct_title = 2131296336;
        public static int ScreenQuestion_txt_question_numberof_current = 2131296337;
        public static int ScreenQuestion_txt_question_numberof_slash = 2131296338;
        public static int ScreenQuestion_txt_question_numberof_wrong = 2131296339;
        public static int ScreenQuestion_txt_question_numberof_wrong_title = 2131296340;
        public static int ScreenQuestion_txt_question_title = 2131296341;
        public static int ScreenTagListFragment = 2131296342;
        public static int ScreenTagList_btn_return_ScreenHome = 2131296343;
        public static int ScreenTagList_list_taglist = 2131296344;
        public static int ScreenTrainingSettingFragment = 2131296345;
        public static int ScreenTrainingSetting_btn_return_ScreenHome = 2131296346;
        public static int ScreenTrainingSetting_btn_training_restart = 2131296347;
        public static int ScreenTrainingSetting_btn_training_start = 2131296348;
        /**
         * The three range, order and mode choices each pair with a group container declared a few
         * lines below, from 2131296357 to 2131296359. The containers' values are higher than those
         * of the choices they hold.
         */
        public static int ScreenTrainingSetting_rb_questionmode_input = 2131296349;
        public static int ScreenTrainingSetting_rb_questionmode_select_3 = 2131296350;
        public static int ScreenTrainingSetting_rb_questionmode_select_4 = 2131296351;
        public static int ScreenTrainingSetting_rb_questionmode_select_5 = 2131296352;
        public static int ScreenTrainingSetting_rb_questionorder_random = 2131296353;
        public static int ScreenTrainingSetting_rb_questionorder_registered = 2131296354;
        public static int ScreenTrainingSetting_rb_questionrange_all = 2131296355;
        public static int ScreenTrainingSetting_rb_questionrange_tag = 2131296356;
        public static int ScreenTrainingSetting_rbg_questionmode_group = 2131296357;
        public static int ScreenTrainingSetting_rbg_questionorder_group = 2131296358;
        public static int ScreenTrainingSetting_rbg_questionrange_group = 2131296359;
        public static int ScreenTrainingSetting_spn_questionrange_tag_list = 2131296360;
        public static int ScreenTrainingSetting_txt_questionmode_title = 2131296361;
        public static int ScreenTrainingSetting_txt_questionorder_title = 2131296362;
        public static int ScreenTrainingSetting_txt_questionrange_tag_hint = 2131296363;
        public static int ScreenTrainingSetting_txt_questionrange_tag_title = 2131296364;
        public static int ScreenTrainingSetting_txt_questionrange_title = 2131296365;
        public static int ScreenTrainingSetting_txt_trainingsetting_title = 2131296366;
        public static int ScreenWordInputFragment = 2131296367;
        public static int ScreenWordInput_btn_imgexplanation_check = 2131296368;
        public static int ScreenWordInput_btn_imgexplanation_get = 2131296369;
        public static int ScreenWordInput_btn_return_ScreenHome = 2131296370;
        public static int ScreenWordInput_btn_word_answer_other = 2131296371;
        public static int ScreenWordInput_btn_word_clear = 2131296372;
        public static int ScreenWordInput_btn_word_save = 2131296373;
        public static int ScreenWordInput_edit_explanation = 2131296374;
        public static int ScreenWordInput_edit_wordname = 2131296375;
        public static int ScreenWordInput_linear_saveandclear_btns = 2131296376;
        public static int ScreenWordInput_spn_tag = 2131296377;
        public static int ScreenWordInput_txt_explanation_title = 2131296378;
        public static int ScreenWordInput_txt_saveWordNumberOF = 2131296379;
        public static int ScreenWordInput_txt_saveWordNumberOF_title = 2131296380;
        public static int ScreenWordInput_txt_tag_title = 2131296381;
        public static int ScreenWordInput_txt_wordname_title = 2131296382;
        public static int ScreenWordInput_txt_wordnumber = 2131296383;
        public static int ScreenWordInput_txt_wordnumber_title = 2131296384;
        public static int ScreenWordListFragment = 2131296385;
        public static int ScreenWordListSearchedFragment = 2131296386;
        public static int ScreenWordListSearched_btn_return_ScreenWordList = 2131296387;
        public static int ScreenWordListSearched_list_SearchedWordList = 2131296388;
        public static int ScreenWordList_btn_deleteMode = 2131296389;
        public static int ScreenWordList_btn_return_ScreenHome = 2131296390;
        public static int ScreenWordList_btn_select_delete = 2131296391;
        public static int ScreenWordList_list_wordlist = 2131296392;
        public static int ScreenWordList_search_to_ScreenWordListSearched = 2131296393;
        public static int Screen_img_background = 2131296394;
        public static int TagListItem_btn_tagclear = 2131296397;
        public static int TagListItem_btn_tagsave = 2131296398;
        public static int TagListItem_edit_tag = 2131296399;
        public static int TagListItem_txt_tagid = 2131296400;
        public static int WordListItem_btn_wordrevision = 2131296411;
        public static int WordListItem_btn_wordsave = 2131296412;
        public static int WordListItem_spn_wordtag = 2131296413;
        public static int WordListItem_txt_word = 2131296414;
        public static int WordListItem_txt_wordid = 2131296415;
        /**
         * The action_ names join a source and a target name with _to_, and they are used exactly
         * as written, including lower-camel forms such as tangoListViewFragment. Their values run
         * from 2131296453 to 2131296491, above the WordListItem entries, which end at 2131296415.
         */
        public static int action_ScreenQuestionInputFragment_to_ScreenHomeFragment = 2131296453;
        public static int action_ScreenQuestionInputFragment_to_ScreenQuestionFragment = 2131296454;
        public static int action_ScreenQuestionSelect2Fragment_to_ScreenQuestionFragment = 2131296455;
        public static int action_ScreenQuestionSelect3Fragment_to_ScreenQuestionFragment = 2131296456;
        public static int action_ScreenQuestionSelectFragment_to_ScreenQuestionFragment = 2131296457;
        public static int action_ScreenQuestionSelectFragment_to_ScreenTrainingSettingFragment = 2131296458;
        public static int action_ScreenTrainingSettingFragment_to_questionInputFragment = 2131296459;
        public static int action_ScreenTrainingSettingFragment_to_screenQuestionSelect2Fragment = 2131296460;
        public static int action_ScreenTrainingSettingFragment_to_screenQuestionSelect3Fragment = 2131296461;
        /**
         * This name repeats the one on the line above with a trailing 2, yet it has its own value,
         * 2131296462 against 2131296461. The two are separate fields, and one cannot replace the
         * other.
         */
        public static int action_ScreenTrainingSettingFragment_to_screenQuestionSelect3Fragment2 = 2131296462;
        public static int action_ScreenTrainingSettingFragment_to_screenQuestionSelectFragment = 2131296463;
        public static int action_ScreenWordListSearchedFragment_to_ScreenWordInputFragment = 2131296464;
        public static int action_tangoListViewFragment_to_inputViewFragment = 2131296483;
        public static int action_tangoListViewFragment_to_tangoListViewSearchedFragment = 2131296484;
        public static int action_topViewFragment_to_fileInputViewFragment = 2131296486;
        public static int action_topViewFragment_to_inputViewFragment = 2131296487;
        public static int action_topViewFragment_to_tagListViewFragment = 2131296488;
        public static int action_topViewFragment_to_tangoListViewFragment = 2131296489;
        public static int action_topViewFragment_to_trainingFragment = 2131296490;
        public static int action_trainingFragment_to_questionFragment = 2131296491;
        /**
         * After the prefixed and action entries, plain names such as adView, checkBox and main
         * follow. Their values jump from 2131296495 to 2131296642, which leaves a large stretch of
         * unused numbers between them.
         */
        public static int adView = 2131296495;
        public static int checkBox = 2131296642;
        public static int common_img = 2131296655;
        public static int common_txt = 2131296656;
        public static int correct = 2131296666;
        public static int linearLayout = 2131296792;
        public static int linearLayout2 = 2131296793;
        /**
         * id.list_item_word (2131296797) shares its name with layout.list_item_word (2131493003).
         * A static import of both ResourceIds.id.* and ResourceIds.layout.* makes a bare
         * list_item_word ambiguous and fails to compile, so it must be written with its group
         * name.
         */
        public static int list_item_word = 2131296797;
        public static int main = 2131296803;
        /**
         * id.navview is 2131296874 and navigation.navview is 2131755008. Writing the group name
         * picks one, and the numbers differ by 458134, so passing one where the other is expected
         * is not caught by the type system, because both are plain int.
         */
        public static int navview = 2131296874;
        public static int overlay = 2131296911;
        public static int resize_img = 2131296946;
        public static int rotateButton = 2131296952;
        public static int scrollView = 2131296965;
        public static int switch_compat = 2131297035;
        public static int switch_compat_wrongQuestions = 2131297036;
        public static int wrong = 2131297115;
        /**
         * zoomLayout, at 2131297119, is the highest id value. layout begins at 2131492892, so the
         * two ranges stay separate.
         */
        public static int zoomLayout = 2131297119;
        private id() {}
    }

    /**
     * Layout values run from 2131492892 (activity_main) to 2131493003 (list_item_word). One step
     * from 2131492998 to 2131493002 skips three values, so the entries are not evenly spaced.
     */
    public static final class layout {
        public static int activity_main = 2131492892;
        public static int dialog_answer_other_setting = 2131492977;
        public static int dialog_common_picture = 2131492978;
        public static int dialog_correct = 2131492979;
        /**
         * dialog_resize_picture is 2131492981, two above dialog_correct at 2131492979. Nothing in
         * this list holds 2131492980.
         */
        public static int dialog_resize_picture = 2131492981;
        public static int dialog_wrong = 2131492982;
        public static int fragment_screen_file_input = 2131492987;
        public static int fragment_screen_home = 2131492988;
        public static int fragment_screen_question = 2131492989;
        public static int fragment_screen_question_input = 2131492990;
        public static int fragment_screen_question_select = 2131492991;
        public static int fragment_screen_question_select2 = 2131492992;
        public static int fragment_screen_question_select3 = 2131492993;
        public static int fragment_screen_tag_list = 2131492994;
        public static int fragment_screen_training_setting = 2131492995;
        public static int fragment_screen_word_input = 2131492996;
        public static int fragment_screen_word_list = 2131492997;
        public static int fragment_screen_word_list_searched = 2131492998;
        public static int list_item_tag = 2131493002;
        /**
         * list_item_word is the last layout entry and shares its name with the id entry noted
         * earlier. The two values, 2131493003 and 2131296797, are unrelated.
         */
        public static int list_item_word = 2131493003;
        private layout() {}
    }

    /**
     * Two consecutive values, 2131689472 and 2131689473. Both lie between the layout range, which
     * ends at 2131493003, and navigation at 2131755008.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;
        private mipmap() {}
    }

    public static final class navigation {
        /**
         * The only navigation entry. Its name matches id.navview, so this one has to be reached as
         * ResourceIds.navigation.navview.
         */
        public static int navview = 2131755008;
        private navigation() {}
    }

    /**
     * Many string names repeat names from the id group, such as
     * DialogAnswerOtherSetting_btn_clear, which is 2131296261 under id and 2131951618 under
     * string. The group name alone decides which value is read. Values run from 2131951616 to
     * 2131952003.
     */
    public static final class string {
        public static int BulkDelete = 2131951616;
        public static int Check = 2131951617;
        public static int DialogAnswerOtherSetting_btn_clear = 2131951618;
        public static int DialogAnswerOtherSetting_btn_close = 2131951619;
        public static int DialogAnswerOtherSetting_btn_save = 2131951620;
        public static int DialogAnswerOtherSetting_edit_other_1 = 2131951621;
        public static int DialogAnswerOtherSetting_edit_other_2 = 2131951622;
        public static int DialogAnswerOtherSetting_edit_other_3 = 2131951623;
        public static int DialogAnswerOtherSetting_edit_other_4 = 2131951624;
        public static int DialogAnswerOtherSetting_txt_explanation = 2131951625;
        public static int DialogRestartChecking_txt_explanation = 2131951626;
        public static int End = 2131951627;
        public static int ModeCheckingDialog_btn_break = 2131951628;
        public static int ModeCheckingDialog_btn_next = 2131951629;
        public static int ModeCheckingDialog_btn_remove = 2131951630;
        public static int ModeCheckingDialog_txt_checked = 2131951631;
        public static int ModeCheckingDialog_txt_word = 2131951632;
        public static int ModeDialog_btn_answer = 2131951633;
        public static int ModeDialog_txt_slash = 2131951634;
        public static int ModeInputDialog_edit_answer = 2131951635;
        public static int Next = 2131951636;
        public static int Return = 2131951637;
        public static int ScreenFileInput_btn_fileinput_clear = 2131951638;
        public static int ScreenFileInput_btn_fileinput_start = 2131951639;
        public static int ScreenFileInput_btn_fileselect = 2131951640;
        public static int ScreenFileInput_btn_return_ScreenHome = 2131951641;
        public static int ScreenFileInput_txt_fileinput_title = 2131951642;
        public static int ScreenFileInput_txt_filekinds_title = 2131951643;
        public static int ScreenFileInput_txt_fileselect_title = 2131951644;
        public static int ScreenFileInput_txt_fileselect_uri = 2131951645;
        public static int ScreenHome_btn_to_PDF = 2131951646;
        public static int ScreenHome_btn_to_ScreenFileInput = 2131951647;
        public static int ScreenHome_btn_to_ScreenTagList = 2131951648;
        public static int ScreenHome_btn_to_ScreenTrainingSetting = 2131951649;
        public static int ScreenHome_btn_to_ScreenWordInput = 2131951650;
        public static int ScreenHome_btn_to_ScreenWordList = 2131951651;
        public static int ScreenHome_txt_title = 2131951652;
        public static int ScreenQuestion_btn_question_reset = 2131951653;
        /**
         * ScreenQuestion_btn_question_restart exists here with no id entry of the same name. A
         * string name does not mean there is a matching view id.
         */
        public static int ScreenQuestion_btn_question_restart = 2131951654;
        public static int ScreenQuestion_btn_return_ScreenHome = 2131951655;
        public static int ScreenQuestion_txt_question_numberof_all = 2131951656;
        public static int ScreenQuestion_txt_question_numberof_correct = 2131951657;
        public static int ScreenQuestion_txt_question_numberof_correct_title = 2131951658;
        public static int ScreenQuestion_txt_question_numberof_current = 2131951659;
        public static int ScreenQuestion_txt_question_numberof_slash = 2131951660;
        public static int ScreenQuestion_txt_question_numberof_wrong = 2131951661;
        public static int ScreenQuestion_txt_question_numberof_wrong_title = 2131951662;
        public static int ScreenQuestion_txt_question_title = 2131951663;
        public static int ScreenTagList_btn_return_ScreenHome = 2131951664;
        public static int ScreenTrainingSetting_btn_return_ScreenHome = 2131951665;
        public static int ScreenTrainingSetting_btn_training_start = 2131951666;
        public static int ScreenTrainingSetting_edit_questionnumberof_select_number = 2131951667;
        public static int ScreenTrainingSetting_rb_questionmode_input = 2131951668;
        public static int ScreenTrainingSetting_rb_questionmode_select_3 = 2131951669;
        public static int ScreenTrainingSetting_rb_questionmode_select_4 = 2131951670;
        public static int ScreenTrainingSetting_rb_questionmode_select_5 = 2131951671;
        public static int ScreenTrainingSetting_rb_questionnumberof_all = 2131951672;
        public static int ScreenTrainingSetting_rb_questionnumberof_select = 2131951673;
        public static int ScreenTrainingSetting_rb_questionorder_random = 2131951674;
        public static int ScreenTrainingSetting_rb_questionorder_registered = 2131951675;
        public static int ScreenTrainingSetting_rb_questionrange_all = 2131951676;
        public static int ScreenTrainingSetting_rb_questionrange_tag = 2131951677;
        public static int ScreenTrainingSetting_txt_questionmode_title = 2131951678;
        public static int ScreenTrainingSetting_txt_questionnumberof_title = 2131951679;
        public static int ScreenTrainingSetting_txt_questionorder_title = 2131951680;
        public static int ScreenTrainingSetting_txt_questionrange_tag_hint = 2131951681;
        public static int ScreenTrainingSetting_txt_questionrange_tag_title = 2131951682;
        public static int ScreenTrainingSetting_txt_questionrange_title = 2131951683;
        public static int ScreenTrainingSetting_txt_trainingsetting_title = 2131951684;
        public static int ScreenWordInput_btn_imgexplanation_check = 2131951685;
        public static int ScreenWordInput_btn_imgexplanation_get = 2131951686;
        public static int ScreenWordInput_btn_return_ScreenHome = 2131951687;
        public static int ScreenWordInput_btn_word_answer_other = 2131951688;
        public static int ScreenWordInput_btn_word_clear = 2131951689;
        public static int ScreenWordInput_btn_word_save = 2131951690;
        public static int ScreenWordInput_edit_explanation = 2131951691;
        public static int ScreenWordInput_edit_wordname = 2131951692;
        public static int ScreenWordInput_txt_explanation_title = 2131951693;
        public static int ScreenWordInput_txt_saveWordNumberOF_title = 2131951694;
        public static int ScreenWordInput_txt_tag_title = 2131951695;
        public static int ScreenWordInput_txt_wordname_title = 2131951696;
        public static int ScreenWordInput_txt_wordnumber_title = 2131951697;
        public static int ScreenWordListSearched_btn_return_ScreenHome = 2131951698;
        public static int ScreenWordListSearched_btn_return_ScreenWordList = 2131951699;
        public static int ScreenWordList_btn_return_ScreenHome = 2131951700;
        public static int Slash = 2131951701;
        public static int TagListItem_btn_tagclear = 2131951702;
        public static int TagListItem_btn_tagsave = 2131951703;
        public static int UserAnswerHint = 2131951704;
        public static int WordListItem_btn_worddelete = 2131951705;
        public static int WordListItem_btn_wordrevision = 2131951706;
        public static int WordListItem_btn_wordsave = 2131951707;
        public static int WordListItem_txt_word = 2131951708;
        public static int WordListItem_txt_wordid = 2131951709;
        public static int WordListItem_wordid = 2131951710;
        /**
         * app_name, at 2131951740, follows WordListItem_wordid at 2131951710 with a gap of 30. The
         * entries that follow are spread further apart, for example 2131951801 and then
         * 2131951832.
         */
        public static int app_name = 2131951740;
        public static int deleteMode = 2131951801;
        public static int hello_blank_fragment = 2131951832;
        public static int hinttag = 2131951835;
        public static int manualhint = 2131951858;
        public static int returntoTrainingSetting = 2131951976;
        public static int rotation = 2131951977;
        public static int spn_file_input = 2131951991;
        public static int spn_prompt_tag_select = 2131951992;
        /**
         * swich and the other short lowercase names here are used exactly as spelled. Code that
         * reads the field by reflection has to use the same spelling.
         */
        public static int swich = 2131951995;
        public static int tagsave = 2131951996;
        public static int trainingReturn = 2131951998;
        public static int wrongQuestion = 2131952002;
        /**
         * This field's name is made of Japanese characters, which Java allows because identifiers
         * may contain Unicode letters. Source that refers to it has to be compiled with the
         * encoding set to match, or the name will not resolve. At 2131952003 it is the highest
         * string value.
         */
        public static int 間違えチェック = 2131952003;
        private string() {}
    }

    /**
     * Two style values, 2132017272 and 2132017860, the second 588 above the first. Both are above
     * every string value and below every xml value.
     */
    public static final class style {
        public static int Base_Theme_Tangotyou = 2132017272;
        public static int Theme_Tangotyou = 2132017860;
        private style() {}
    }

    /**
     * The last group, 2132148224 to 2132148227, four consecutive values and the highest in the
     * class. Even the largest stays below Integer.MAX_VALUE (2147483647), so every literal here
     * fits in an int without overflow.
     */
    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;
        public static int filepaths = 2132148226;
        public static int filepaths_pdf = 2132148227;
        /**
         * As in every other group, this private constructor is the group's only non-static member,
         * and nothing in the class calls it.
         */
        private xml() {}
    }
}
