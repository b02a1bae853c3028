package com.midafen.speed.browser;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int rotation = 0x7f01002a;

    public static final int scale_down = 0x7f01002b;

    public static final int scale_up = 0x7f01002c;
  }

  public static final class array {
    private array() {}

    public static final int entries_list_preference = 0x7f030000;
  }

  public static final class color {
    private color() {}

    public static final int accent_material_dark = 0x7f060019;

    public static final int accent_material_light = 0x7f06001a;

    public static final int black = 0x7f060023;

    public static final int black_n = 0x7f060024;

    public static final int black_private = 0x7f060025;

    public static final int black_text = 0x7f060026;

    public static final int blackonly = 0x7f060027;

    public static final int blue = 0x7f060028;

    public static final int bright_foreground_material_dark = 0x7f06002d;

    public static final int bright_foreground_material_light = 0x7f06002e;

    public static final int browser_actions_bg_grey = 0x7f06002f;

    public static final int browser_actions_divider_color = 0x7f060030;

    public static final int browser_actions_text_color = 0x7f060031;

    public static final int browser_actions_title_color = 0x7f060032;

    public static final int button_material_dark = 0x7f060034;

    public static final int button_material_light = 0x7f060035;

    public static final int card_color = 0x7f060036;

    public static final int card_color_in_private = 0x7f060037;

    public static final int card_color_l = 0x7f060038;

    public static final int card_color_n = 0x7f060039;

    public static final int cardview_dark_background = 0x7f06003a;

    public static final int cardview_light_background = 0x7f06003b;

    public static final int cardview_shadow_end_color = 0x7f06003c;

    public static final int cardview_shadow_start_color = 0x7f06003d;

    public static final int cpv_default_color = 0x7f060049;

    public static final int dark_gray = 0x7f06004a;

    public static final int disable_bg = 0x7f060076;

    public static final int error_color_material_dark = 0x7f060077;

    public static final int error_color_material_light = 0x7f060078;

    public static final int gray = 0x7f06007c;

    public static final int gray_bottom_view_top = 0x7f06007d;

    public static final int gray_menu = 0x7f06007e;

    public static final int gray_menu_night = 0x7f06007f;

    public static final int green_light = 0x7f060080;

    public static final int highlighted_text_material_dark = 0x7f060081;

    public static final int highlighted_text_material_light = 0x7f060082;

    public static final int ic_launcher_background = 0x7f060083;

    public static final int light_black = 0x7f060084;

    public static final int light_gray = 0x7f060085;

    public static final int light_gray_dialog = 0x7f060086;

    public static final int light_gray_l = 0x7f060087;

    public static final int light_gray_n = 0x7f060088;

    public static final int line = 0x7f060089;

    public static final int line_light_lang = 0x7f06008a;

    public static final int md_grey_500 = 0x7f0602c3;

    public static final int more_icon_color = 0x7f0602c4;

    public static final int notification_action_color_filter = 0x7f0602fc;

    public static final int notification_icon_bg_color = 0x7f0602fd;

    public static final int purple_200 = 0x7f060307;

    public static final int purple_500 = 0x7f060308;

    public static final int ripple_material_dark = 0x7f060309;

    public static final int ripple_material_light = 0x7f06030a;

    public static final int setting_bg_gray = 0x7f06030f;

    public static final int setting_gray_icon = 0x7f060310;

    public static final int share_disable_color = 0x7f060311;

    public static final int tab_color = 0x7f060318;

    public static final int tab_private_menu_n = 0x7f060319;

    public static final int toolbar_color = 0x7f06031c;

    public static final int tooltip_background_dark = 0x7f06031d;

    public static final int tooltip_background_light = 0x7f06031e;

    public static final int white = 0x7f06031f;

    public static final int white_n = 0x7f060320;

    public static final int white_private = 0x7f060321;

    public static final int white_tab_layout = 0x7f060322;

    public static final int whiteonly = 0x7f060323;

    public static final int yellow_light = 0x7f060324;
  }

  public static final class dimen {
    private dimen() {}

    public static final int _100sdp = 0x7f070000;

    public static final int _101sdp = 0x7f070002;

    public static final int _102sdp = 0x7f070003;

    public static final int _103sdp = 0x7f070004;

    public static final int _104sdp = 0x7f070005;

    public static final int _105sdp = 0x7f070006;

    public static final int _106sdp = 0x7f070007;

    public static final int _107sdp = 0x7f070008;

    public static final int _108sdp = 0x7f070009;

    public static final int _109sdp = 0x7f07000a;

    public static final int _10sdp = 0x7f07000b;

    public static final int _110sdp = 0x7f07000d;

    public static final int _111sdp = 0x7f07000e;

    public static final int _112sdp = 0x7f07000f;

    public static final int _113sdp = 0x7f070010;

    public static final int _114sdp = 0x7f070011;

    public static final int _115sdp = 0x7f070012;

    public static final int _116sdp = 0x7f070013;

    public static final int _117sdp = 0x7f070014;

    public static final int _118sdp = 0x7f070015;

    public static final int _119sdp = 0x7f070016;

    public static final int _11sdp = 0x7f070017;

    public static final int _120sdp = 0x7f070019;

    public static final int _121sdp = 0x7f07001a;

    public static final int _122sdp = 0x7f07001b;

    public static final int _123sdp = 0x7f07001c;

    public static final int _124sdp = 0x7f07001d;

    public static final int _125sdp = 0x7f07001e;

    public static final int _126sdp = 0x7f07001f;

    public static final int _127sdp = 0x7f070020;

    public static final int _128sdp = 0x7f070021;

    public static final int _129sdp = 0x7f070022;

    public static final int _12sdp = 0x7f070023;

    public static final int _130sdp = 0x7f070025;

    public static final int _131sdp = 0x7f070026;

    public static final int _132sdp = 0x7f070027;

    public static final int _133sdp = 0x7f070028;

    public static final int _134sdp = 0x7f070029;

    public static final int _135sdp = 0x7f07002a;

    public static final int _136sdp = 0x7f07002b;

    public static final int _137sdp = 0x7f07002c;

    public static final int _138sdp = 0x7f07002d;

    public static final int _139sdp = 0x7f07002e;

    public static final int _13sdp = 0x7f07002f;

    public static final int _140sdp = 0x7f070031;

    public static final int _141sdp = 0x7f070032;

    public static final int _142sdp = 0x7f070033;

    public static final int _143sdp = 0x7f070034;

    public static final int _144sdp = 0x7f070035;

    public static final int _145sdp = 0x7f070036;

    public static final int _146sdp = 0x7f070037;

    public static final int _147sdp = 0x7f070038;

    public static final int _148sdp = 0x7f070039;

    public static final int _149sdp = 0x7f07003a;

    public static final int _14sdp = 0x7f07003b;

    public static final int _150sdp = 0x7f07003d;

    public static final int _151sdp = 0x7f07003e;

    public static final int _152sdp = 0x7f07003f;

    public static final int _153sdp = 0x7f070040;

    public static final int _154sdp = 0x7f070041;

    public static final int _155sdp = 0x7f070042;

    public static final int _156sdp = 0x7f070043;

    public static final int _157sdp = 0x7f070044;

    public static final int _158sdp = 0x7f070045;

    public static final int _159sdp = 0x7f070046;

    public static final int _15sdp = 0x7f070047;

    public static final int _160sdp = 0x7f070049;

    public static final int _161sdp = 0x7f07004a;

    public static final int _162sdp = 0x7f07004b;

    public static final int _163sdp = 0x7f07004c;

    public static final int _164sdp = 0x7f07004d;

    public static final int _165sdp = 0x7f07004e;

    public static final int _166sdp = 0x7f07004f;

    public static final int _167sdp = 0x7f070050;

    public static final int _168sdp = 0x7f070051;

    public static final int _169sdp = 0x7f070052;

    public static final int _16sdp = 0x7f070053;

    public static final int _170sdp = 0x7f070055;

    public static final int _171sdp = 0x7f070056;

    public static final int _172sdp = 0x7f070057;

    public static final int _173sdp = 0x7f070058;

    public static final int _174sdp = 0x7f070059;

    public static final int _175sdp = 0x7f07005a;

    public static final int _176sdp = 0x7f07005b;

    public static final int _177sdp = 0x7f07005c;

    public static final int _178sdp = 0x7f07005d;

    public static final int _179sdp = 0x7f07005e;

    public static final int _17sdp = 0x7f07005f;

    public static final int _180sdp = 0x7f070061;

    public static final int _181sdp = 0x7f070062;

    public static final int _182sdp = 0x7f070063;

    public static final int _183sdp = 0x7f070064;

    public static final int _184sdp = 0x7f070065;

    public static final int _185sdp = 0x7f070066;

    public static final int _186sdp = 0x7f070067;

    public static final int _187sdp = 0x7f070068;

    public static final int _188sdp = 0x7f070069;

    public static final int _189sdp = 0x7f07006a;

    public static final int _18sdp = 0x7f07006b;

    public static final int _190sdp = 0x7f07006d;

    public static final int _191sdp = 0x7f07006e;

    public static final int _192sdp = 0x7f07006f;

    public static final int _193sdp = 0x7f070070;

    public static final int _194sdp = 0x7f070071;

    public static final int _195sdp = 0x7f070072;

    public static final int _196sdp = 0x7f070073;

    public static final int _197sdp = 0x7f070074;

    public static final int _198sdp = 0x7f070075;

    public static final int _199sdp = 0x7f070076;

    public static final int _19sdp = 0x7f070077;

    public static final int _1sdp = 0x7f070079;

    public static final int _200sdp = 0x7f07007b;

    public static final int _201sdp = 0x7f07007c;

    public static final int _202sdp = 0x7f07007d;

    public static final int _203sdp = 0x7f07007e;

    public static final int _204sdp = 0x7f07007f;

    public static final int _205sdp = 0x7f070080;

    public static final int _206sdp = 0x7f070081;

    public static final int _207sdp = 0x7f070082;

    public static final int _208sdp = 0x7f070083;

    public static final int _209sdp = 0x7f070084;

    public static final int _20sdp = 0x7f070085;

    public static final int _210sdp = 0x7f070087;

    public static final int _211sdp = 0x7f070088;

    public static final int _212sdp = 0x7f070089;

    public static final int _213sdp = 0x7f07008a;

    public static final int _214sdp = 0x7f07008b;

    public static final int _215sdp = 0x7f07008c;

    public static final int _216sdp = 0x7f07008d;

    public static final int _217sdp = 0x7f07008e;

    public static final int _218sdp = 0x7f07008f;

    public static final int _219sdp = 0x7f070090;

    public static final int _21sdp = 0x7f070091;

    public static final int _220sdp = 0x7f070093;

    public static final int _221sdp = 0x7f070094;

    public static final int _222sdp = 0x7f070095;

    public static final int _223sdp = 0x7f070096;

    public static final int _224sdp = 0x7f070097;

    public static final int _225sdp = 0x7f070098;

    public static final int _226sdp = 0x7f070099;

    public static final int _227sdp = 0x7f07009a;

    public static final int _228sdp = 0x7f07009b;

    public static final int _229sdp = 0x7f07009c;

    public static final int _22sdp = 0x7f07009d;

    public static final int _230sdp = 0x7f07009f;

    public static final int _231sdp = 0x7f0700a0;

    public static final int _232sdp = 0x7f0700a1;

    public static final int _233sdp = 0x7f0700a2;

    public static final int _234sdp = 0x7f0700a3;

    public static final int _235sdp = 0x7f0700a4;

    public static final int _236sdp = 0x7f0700a5;

    public static final int _237sdp = 0x7f0700a6;

    public static final int _238sdp = 0x7f0700a7;

    public static final int _239sdp = 0x7f0700a8;

    public static final int _23sdp = 0x7f0700a9;

    public static final int _240sdp = 0x7f0700ab;

    public static final int _241sdp = 0x7f0700ac;

    public static final int _242sdp = 0x7f0700ad;

    public static final int _243sdp = 0x7f0700ae;

    public static final int _244sdp = 0x7f0700af;

    public static final int _245sdp = 0x7f0700b0;

    public static final int _246sdp = 0x7f0700b1;

    public static final int _247sdp = 0x7f0700b2;

    public static final int _248sdp = 0x7f0700b3;

    public static final int _249sdp = 0x7f0700b4;

    public static final int _24sdp = 0x7f0700b5;

    public static final int _250sdp = 0x7f0700b7;

    public static final int _251sdp = 0x7f0700b8;

    public static final int _252sdp = 0x7f0700b9;

    public static final int _253sdp = 0x7f0700ba;

    public static final int _254sdp = 0x7f0700bb;

    public static final int _255sdp = 0x7f0700bc;

    public static final int _256sdp = 0x7f0700bd;

    public static final int _257sdp = 0x7f0700be;

    public static final int _258sdp = 0x7f0700bf;

    public static final int _259sdp = 0x7f0700c0;

    public static final int _25sdp = 0x7f0700c1;

    public static final int _260sdp = 0x7f0700c3;

    public static final int _261sdp = 0x7f0700c4;

    public static final int _262sdp = 0x7f0700c5;

    public static final int _263sdp = 0x7f0700c6;

    public static final int _264sdp = 0x7f0700c7;

    public static final int _265sdp = 0x7f0700c8;

    public static final int _266sdp = 0x7f0700c9;

    public static final int _267sdp = 0x7f0700ca;

    public static final int _268sdp = 0x7f0700cb;

    public static final int _269sdp = 0x7f0700cc;

    public static final int _26sdp = 0x7f0700cd;

    public static final int _270sdp = 0x7f0700cf;

    public static final int _271sdp = 0x7f0700d0;

    public static final int _272sdp = 0x7f0700d1;

    public static final int _273sdp = 0x7f0700d2;

    public static final int _274sdp = 0x7f0700d3;

    public static final int _275sdp = 0x7f0700d4;

    public static final int _276sdp = 0x7f0700d5;

    public static final int _277sdp = 0x7f0700d6;

    public static final int _278sdp = 0x7f0700d7;

    public static final int _279sdp = 0x7f0700d8;

    public static final int _27sdp = 0x7f0700d9;

    public static final int _280sdp = 0x7f0700db;

    public static final int _281sdp = 0x7f0700dc;

    public static final int _282sdp = 0x7f0700dd;

    public static final int _283sdp = 0x7f0700de;

    public static final int _284sdp = 0x7f0700df;

    public static final int _285sdp = 0x7f0700e0;

    public static final int _286sdp = 0x7f0700e1;

    public static final int _287sdp = 0x7f0700e2;

    public static final int _288sdp = 0x7f0700e3;

    public static final int _289sdp = 0x7f0700e4;

    public static final int _28sdp = 0x7f0700e5;

    public static final int _290sdp = 0x7f0700e7;

    public static final int _291sdp = 0x7f0700e8;

    public static final int _292sdp = 0x7f0700e9;

    public static final int _293sdp = 0x7f0700ea;

    public static final int _294sdp = 0x7f0700eb;

    public static final int _295sdp = 0x7f0700ec;

    public static final int _296sdp = 0x7f0700ed;

    public static final int _297sdp = 0x7f0700ee;

    public static final int _298sdp = 0x7f0700ef;

    public static final int _299sdp = 0x7f0700f0;

    public static final int _29sdp = 0x7f0700f1;

    public static final int _2sdp = 0x7f0700f3;

    public static final int _300sdp = 0x7f0700f5;

    public static final int _301sdp = 0x7f0700f6;

    public static final int _302sdp = 0x7f0700f7;

    public static final int _303sdp = 0x7f0700f8;

    public static final int _304sdp = 0x7f0700f9;

    public static final int _305sdp = 0x7f0700fa;

    public static final int _306sdp = 0x7f0700fb;

    public static final int _307sdp = 0x7f0700fc;

    public static final int _308sdp = 0x7f0700fd;

    public static final int _309sdp = 0x7f0700fe;

    public static final int _30sdp = 0x7f0700ff;

    public static final int _310sdp = 0x7f070101;

    public static final int _311sdp = 0x7f070102;

    public static final int _312sdp = 0x7f070103;

    public static final int _313sdp = 0x7f070104;

    public static final int _314sdp = 0x7f070105;

    public static final int _315sdp = 0x7f070106;

    public static final int _316sdp = 0x7f070107;

    public static final int _317sdp = 0x7f070108;

    public static final int _318sdp = 0x7f070109;

    public static final int _319sdp = 0x7f07010a;

    public static final int _31sdp = 0x7f07010b;

    public static final int _320sdp = 0x7f07010d;

    public static final int _321sdp = 0x7f07010e;

    public static final int _322sdp = 0x7f07010f;

    public static final int _323sdp = 0x7f070110;

    public static final int _324sdp = 0x7f070111;

    public static final int _325sdp = 0x7f070112;

    public static final int _326sdp = 0x7f070113;

    public static final int _327sdp = 0x7f070114;

    public static final int _328sdp = 0x7f070115;

    public static final int _329sdp = 0x7f070116;

    public static final int _32sdp = 0x7f070117;

    public static final int _330sdp = 0x7f070119;

    public static final int _331sdp = 0x7f07011a;

    public static final int _332sdp = 0x7f07011b;

    public static final int _333sdp = 0x7f07011c;

    public static final int _334sdp = 0x7f07011d;

    public static final int _335sdp = 0x7f07011e;

    public static final int _336sdp = 0x7f07011f;

    public static final int _337sdp = 0x7f070120;

    public static final int _338sdp = 0x7f070121;

    public static final int _339sdp = 0x7f070122;

    public static final int _33sdp = 0x7f070123;

    public static final int _340sdp = 0x7f070125;

    public static final int _341sdp = 0x7f070126;

    public static final int _342sdp = 0x7f070127;

    public static final int _343sdp = 0x7f070128;

    public static final int _344sdp = 0x7f070129;

    public static final int _345sdp = 0x7f07012a;

    public static final int _346sdp = 0x7f07012b;

    public static final int _347sdp = 0x7f07012c;

    public static final int _348sdp = 0x7f07012d;

    public static final int _349sdp = 0x7f07012e;

    public static final int _34sdp = 0x7f07012f;

    public static final int _350sdp = 0x7f070131;

    public static final int _351sdp = 0x7f070132;

    public static final int _352sdp = 0x7f070133;

    public static final int _353sdp = 0x7f070134;

    public static final int _354sdp = 0x7f070135;

    public static final int _355sdp = 0x7f070136;

    public static final int _356sdp = 0x7f070137;

    public static final int _357sdp = 0x7f070138;

    public static final int _358sdp = 0x7f070139;

    public static final int _359sdp = 0x7f07013a;

    public static final int _35sdp = 0x7f07013b;

    public static final int _360sdp = 0x7f07013d;

    public static final int _361sdp = 0x7f07013e;

    public static final int _362sdp = 0x7f07013f;

    public static final int _363sdp = 0x7f070140;

    public static final int _364sdp = 0x7f070141;

    public static final int _365sdp = 0x7f070142;

    public static final int _366sdp = 0x7f070143;

    public static final int _367sdp = 0x7f070144;

    public static final int _368sdp = 0x7f070145;

    public static final int _369sdp = 0x7f070146;

    public static final int _36sdp = 0x7f070147;

    public static final int _370sdp = 0x7f070149;

    public static final int _371sdp = 0x7f07014a;

    public static final int _372sdp = 0x7f07014b;

    public static final int _373sdp = 0x7f07014c;

    public static final int _374sdp = 0x7f07014d;

    public static final int _375sdp = 0x7f07014e;

    public static final int _376sdp = 0x7f07014f;

    public static final int _377sdp = 0x7f070150;

    public static final int _378sdp = 0x7f070151;

    public static final int _379sdp = 0x7f070152;

    public static final int _37sdp = 0x7f070153;

    public static final int _380sdp = 0x7f070155;

    public static final int _381sdp = 0x7f070156;

    public static final int _382sdp = 0x7f070157;

    public static final int _383sdp = 0x7f070158;

    public static final int _384sdp = 0x7f070159;

    public static final int _385sdp = 0x7f07015a;

    public static final int _386sdp = 0x7f07015b;

    public static final int _387sdp = 0x7f07015c;

    public static final int _388sdp = 0x7f07015d;

    public static final int _389sdp = 0x7f07015e;

    public static final int _38sdp = 0x7f07015f;

    public static final int _390sdp = 0x7f070161;

    public static final int _391sdp = 0x7f070162;

    public static final int _392sdp = 0x7f070163;

    public static final int _393sdp = 0x7f070164;

    public static final int _394sdp = 0x7f070165;

    public static final int _395sdp = 0x7f070166;

    public static final int _396sdp = 0x7f070167;

    public static final int _397sdp = 0x7f070168;

    public static final int _398sdp = 0x7f070169;

    public static final int _399sdp = 0x7f07016a;

    public static final int _39sdp = 0x7f07016b;

    public static final int _3sdp = 0x7f07016d;

    public static final int _400sdp = 0x7f07016f;

    public static final int _401sdp = 0x7f070170;

    public static final int _402sdp = 0x7f070171;

    public static final int _403sdp = 0x7f070172;

    public static final int _404sdp = 0x7f070173;

    public static final int _405sdp = 0x7f070174;

    public static final int _406sdp = 0x7f070175;

    public static final int _407sdp = 0x7f070176;

    public static final int _408sdp = 0x7f070177;

    public static final int _409sdp = 0x7f070178;

    public static final int _40sdp = 0x7f070179;

    public static final int _410sdp = 0x7f07017b;

    public static final int _411sdp = 0x7f07017c;

    public static final int _412sdp = 0x7f07017d;

    public static final int _413sdp = 0x7f07017e;

    public static final int _414sdp = 0x7f07017f;

    public static final int _415sdp = 0x7f070180;

    public static final int _416sdp = 0x7f070181;

    public static final int _417sdp = 0x7f070182;

    public static final int _418sdp = 0x7f070183;

    public static final int _419sdp = 0x7f070184;

    public static final int _41sdp = 0x7f070185;

    public static final int _420sdp = 0x7f070187;

    public static final int _421sdp = 0x7f070188;

    public static final int _422sdp = 0x7f070189;

    public static final int _423sdp = 0x7f07018a;

    public static final int _424sdp = 0x7f07018b;

    public static final int _425sdp = 0x7f07018c;

    public static final int _426sdp = 0x7f07018d;

    public static final int _427sdp = 0x7f07018e;

    public static final int _428sdp = 0x7f07018f;

    public static final int _429sdp = 0x7f070190;

    public static final int _42sdp = 0x7f070191;

    public static final int _430sdp = 0x7f070193;

    public static final int _431sdp = 0x7f070194;

    public static final int _432sdp = 0x7f070195;

    public static final int _433sdp = 0x7f070196;

    public static final int _434sdp = 0x7f070197;

    public static final int _435sdp = 0x7f070198;

    public static final int _436sdp = 0x7f070199;

    public static final int _437sdp = 0x7f07019a;

    public static final int _438sdp = 0x7f07019b;

    public static final int _439sdp = 0x7f07019c;

    public static final int _43sdp = 0x7f07019d;

    public static final int _440sdp = 0x7f07019f;

    public static final int _441sdp = 0x7f0701a0;

    public static final int _442sdp = 0x7f0701a1;

    public static final int _443sdp = 0x7f0701a2;

    public static final int _444sdp = 0x7f0701a3;

    public static final int _445sdp = 0x7f0701a4;

    public static final int _446sdp = 0x7f0701a5;

    public static final int _447sdp = 0x7f0701a6;

    public static final int _448sdp = 0x7f0701a7;

    public static final int _449sdp = 0x7f0701a8;

    public static final int _44sdp = 0x7f0701a9;

    public static final int _450sdp = 0x7f0701ab;

    public static final int _451sdp = 0x7f0701ac;

    public static final int _452sdp = 0x7f0701ad;

    public static final int _453sdp = 0x7f0701ae;

    public static final int _454sdp = 0x7f0701af;

    public static final int _455sdp = 0x7f0701b0;

    public static final int _456sdp = 0x7f0701b1;

    public static final int _457sdp = 0x7f0701b2;

    public static final int _458sdp = 0x7f0701b3;

    public static final int _459sdp = 0x7f0701b4;

    public static final int _45sdp = 0x7f0701b5;

    public static final int _460sdp = 0x7f0701b7;

    public static final int _461sdp = 0x7f0701b8;

    public static final int _462sdp = 0x7f0701b9;

    public static final int _463sdp = 0x7f0701ba;

    public static final int _464sdp = 0x7f0701bb;

    public static final int _465sdp = 0x7f0701bc;

    public static final int _466sdp = 0x7f0701bd;

    public static final int _467sdp = 0x7f0701be;

    public static final int _468sdp = 0x7f0701bf;

    public static final int _469sdp = 0x7f0701c0;

    public static final int _46sdp = 0x7f0701c1;

    public static final int _470sdp = 0x7f0701c3;

    public static final int _471sdp = 0x7f0701c4;

    public static final int _472sdp = 0x7f0701c5;

    public static final int _473sdp = 0x7f0701c6;

    public static final int _474sdp = 0x7f0701c7;

    public static final int _475sdp = 0x7f0701c8;

    public static final int _476sdp = 0x7f0701c9;

    public static final int _477sdp = 0x7f0701ca;

    public static final int _478sdp = 0x7f0701cb;

    public static final int _479sdp = 0x7f0701cc;

    public static final int _47sdp = 0x7f0701cd;

    public static final int _480sdp = 0x7f0701cf;

    public static final int _481sdp = 0x7f0701d0;

    public static final int _482sdp = 0x7f0701d1;

    public static final int _483sdp = 0x7f0701d2;

    public static final int _484sdp = 0x7f0701d3;

    public static final int _485sdp = 0x7f0701d4;

    public static final int _486sdp = 0x7f0701d5;

    public static final int _487sdp = 0x7f0701d6;

    public static final int _488sdp = 0x7f0701d7;

    public static final int _489sdp = 0x7f0701d8;

    public static final int _48sdp = 0x7f0701d9;

    public static final int _490sdp = 0x7f0701db;

    public static final int _491sdp = 0x7f0701dc;

    public static final int _492sdp = 0x7f0701dd;

    public static final int _493sdp = 0x7f0701de;

    public static final int _494sdp = 0x7f0701df;

    public static final int _495sdp = 0x7f0701e0;

    public static final int _496sdp = 0x7f0701e1;

    public static final int _497sdp = 0x7f0701e2;

    public static final int _498sdp = 0x7f0701e3;

    public static final int _499sdp = 0x7f0701e4;

    public static final int _49sdp = 0x7f0701e5;

    public static final int _4sdp = 0x7f0701e7;

    public static final int _500sdp = 0x7f0701e9;

    public static final int _501sdp = 0x7f0701ea;

    public static final int _502sdp = 0x7f0701eb;

    public static final int _503sdp = 0x7f0701ec;

    public static final int _504sdp = 0x7f0701ed;

    public static final int _505sdp = 0x7f0701ee;

    public static final int _506sdp = 0x7f0701ef;

    public static final int _507sdp = 0x7f0701f0;

    public static final int _508sdp = 0x7f0701f1;

    public static final int _509sdp = 0x7f0701f2;

    public static final int _50sdp = 0x7f0701f3;

    public static final int _510sdp = 0x7f0701f5;

    public static final int _511sdp = 0x7f0701f6;

    public static final int _512sdp = 0x7f0701f7;

    public static final int _513sdp = 0x7f0701f8;

    public static final int _514sdp = 0x7f0701f9;

    public static final int _515sdp = 0x7f0701fa;

    public static final int _516sdp = 0x7f0701fb;

    public static final int _517sdp = 0x7f0701fc;

    public static final int _518sdp = 0x7f0701fd;

    public static final int _519sdp = 0x7f0701fe;

    public static final int _51sdp = 0x7f0701ff;

    public static final int _520sdp = 0x7f070201;

    public static final int _521sdp = 0x7f070202;

    public static final int _522sdp = 0x7f070203;

    public static final int _523sdp = 0x7f070204;

    public static final int _524sdp = 0x7f070205;

    public static final int _525sdp = 0x7f070206;

    public static final int _526sdp = 0x7f070207;

    public static final int _527sdp = 0x7f070208;

    public static final int _528sdp = 0x7f070209;

    public static final int _529sdp = 0x7f07020a;

    public static final int _52sdp = 0x7f07020b;

    public static final int _530sdp = 0x7f07020d;

    public static final int _531sdp = 0x7f07020e;

    public static final int _532sdp = 0x7f07020f;

    public static final int _533sdp = 0x7f070210;

    public static final int _534sdp = 0x7f070211;

    public static final int _535sdp = 0x7f070212;

    public static final int _536sdp = 0x7f070213;

    public static final int _537sdp = 0x7f070214;

    public static final int _538sdp = 0x7f070215;

    public static final int _539sdp = 0x7f070216;

    public static final int _53sdp = 0x7f070217;

    public static final int _540sdp = 0x7f070219;

    public static final int _541sdp = 0x7f07021a;

    public static final int _542sdp = 0x7f07021b;

    public static final int _543sdp = 0x7f07021c;

    public static final int _544sdp = 0x7f07021d;

    public static final int _545sdp = 0x7f07021e;

    public static final int _546sdp = 0x7f07021f;

    public static final int _547sdp = 0x7f070220;

    public static final int _548sdp = 0x7f070221;

    public static final int _549sdp = 0x7f070222;

    public static final int _54sdp = 0x7f070223;

    public static final int _550sdp = 0x7f070225;

    public static final int _551sdp = 0x7f070226;

    public static final int _552sdp = 0x7f070227;

    public static final int _553sdp = 0x7f070228;

    public static final int _554sdp = 0x7f070229;

    public static final int _555sdp = 0x7f07022a;

    public static final int _556sdp = 0x7f07022b;

    public static final int _557sdp = 0x7f07022c;

    public static final int _558sdp = 0x7f07022d;

    public static final int _559sdp = 0x7f07022e;

    public static final int _55sdp = 0x7f07022f;

    public static final int _560sdp = 0x7f070231;

    public static final int _561sdp = 0x7f070232;

    public static final int _562sdp = 0x7f070233;

    public static final int _563sdp = 0x7f070234;

    public static final int _564sdp = 0x7f070235;

    public static final int _565sdp = 0x7f070236;

    public static final int _566sdp = 0x7f070237;

    public static final int _567sdp = 0x7f070238;

    public static final int _568sdp = 0x7f070239;

    public static final int _569sdp = 0x7f07023a;

    public static final int _56sdp = 0x7f07023b;

    public static final int _570sdp = 0x7f07023d;

    public static final int _571sdp = 0x7f07023e;

    public static final int _572sdp = 0x7f07023f;

    public static final int _573sdp = 0x7f070240;

    public static final int _574sdp = 0x7f070241;

    public static final int _575sdp = 0x7f070242;

    public static final int _576sdp = 0x7f070243;

    public static final int _577sdp = 0x7f070244;

    public static final int _578sdp = 0x7f070245;

    public static final int _579sdp = 0x7f070246;

    public static final int _57sdp = 0x7f070247;

    public static final int _580sdp = 0x7f070249;

    public static final int _581sdp = 0x7f07024a;

    public static final int _582sdp = 0x7f07024b;

    public static final int _583sdp = 0x7f07024c;

    public static final int _584sdp = 0x7f07024d;

    public static final int _585sdp = 0x7f07024e;

    public static final int _586sdp = 0x7f07024f;

    public static final int _587sdp = 0x7f070250;

    public static final int _588sdp = 0x7f070251;

    public static final int _589sdp = 0x7f070252;

    public static final int _58sdp = 0x7f070253;

    public static final int _590sdp = 0x7f070255;

    public static final int _591sdp = 0x7f070256;

    public static final int _592sdp = 0x7f070257;

    public static final int _593sdp = 0x7f070258;

    public static final int _594sdp = 0x7f070259;

    public static final int _595sdp = 0x7f07025a;

    public static final int _596sdp = 0x7f07025b;

    public static final int _597sdp = 0x7f07025c;

    public static final int _598sdp = 0x7f07025d;

    public static final int _599sdp = 0x7f07025e;

    public static final int _59sdp = 0x7f07025f;

    public static final int _5sdp = 0x7f070261;

    public static final int _600sdp = 0x7f070263;

    public static final int _60sdp = 0x7f070264;

    public static final int _61sdp = 0x7f070266;

    public static final int _62sdp = 0x7f070268;

    public static final int _63sdp = 0x7f07026a;

    public static final int _64sdp = 0x7f07026c;

    public static final int _65sdp = 0x7f07026e;

    public static final int _66sdp = 0x7f070270;

    public static final int _67sdp = 0x7f070272;

    public static final int _68sdp = 0x7f070274;

    public static final int _69sdp = 0x7f070276;

    public static final int _6sdp = 0x7f070278;

    public static final int _70sdp = 0x7f07027a;

    public static final int _71sdp = 0x7f07027c;

    public static final int _72sdp = 0x7f07027e;

    public static final int _73sdp = 0x7f070280;

    public static final int _74sdp = 0x7f070282;

    public static final int _75sdp = 0x7f070284;

    public static final int _76sdp = 0x7f070286;

    public static final int _77sdp = 0x7f070288;

    public static final int _78sdp = 0x7f07028a;

    public static final int _79sdp = 0x7f07028c;

    public static final int _7sdp = 0x7f07028e;

    public static final int _80sdp = 0x7f070290;

    public static final int _81sdp = 0x7f070292;

    public static final int _82sdp = 0x7f070294;

    public static final int _83sdp = 0x7f070296;

    public static final int _84sdp = 0x7f070298;

    public static final int _85sdp = 0x7f07029a;

    public static final int _86sdp = 0x7f07029c;

    public static final int _87sdp = 0x7f07029e;

    public static final int _88sdp = 0x7f0702a0;

    public static final int _89sdp = 0x7f0702a2;

    public static final int _8sdp = 0x7f0702a4;

    public static final int _90sdp = 0x7f0702a6;

    public static final int _91sdp = 0x7f0702a8;

    public static final int _92sdp = 0x7f0702aa;

    public static final int _93sdp = 0x7f0702ac;

    public static final int _94sdp = 0x7f0702ae;

    public static final int _95sdp = 0x7f0702b0;

    public static final int _96sdp = 0x7f0702b2;

    public static final int _97sdp = 0x7f0702b4;

    public static final int _98sdp = 0x7f0702b6;

    public static final int _99sdp = 0x7f0702b8;

    public static final int _9sdp = 0x7f0702ba;

    public static final int _minus10sdp = 0x7f0702bc;

    public static final int _minus11sdp = 0x7f0702bd;

    public static final int _minus12sdp = 0x7f0702be;

    public static final int _minus13sdp = 0x7f0702bf;

    public static final int _minus14sdp = 0x7f0702c0;

    public static final int _minus15sdp = 0x7f0702c1;

    public static final int _minus16sdp = 0x7f0702c2;

    public static final int _minus17sdp = 0x7f0702c3;

    public static final int _minus18sdp = 0x7f0702c4;

    public static final int _minus19sdp = 0x7f0702c5;

    public static final int _minus1sdp = 0x7f0702c6;

    public static final int _minus20sdp = 0x7f0702c7;

    public static final int _minus21sdp = 0x7f0702c8;

    public static final int _minus22sdp = 0x7f0702c9;

    public static final int _minus23sdp = 0x7f0702ca;

    public static final int _minus24sdp = 0x7f0702cb;

    public static final int _minus25sdp = 0x7f0702cc;

    public static final int _minus26sdp = 0x7f0702cd;

    public static final int _minus27sdp = 0x7f0702ce;

    public static final int _minus28sdp = 0x7f0702cf;

    public static final int _minus29sdp = 0x7f0702d0;

    public static final int _minus2sdp = 0x7f0702d1;

    public static final int _minus30sdp = 0x7f0702d2;

    public static final int _minus31sdp = 0x7f0702d3;

    public static final int _minus32sdp = 0x7f0702d4;

    public static final int _minus33sdp = 0x7f0702d5;

    public static final int _minus34sdp = 0x7f0702d6;

    public static final int _minus35sdp = 0x7f0702d7;

    public static final int _minus36sdp = 0x7f0702d8;

    public static final int _minus37sdp = 0x7f0702d9;

    public static final int _minus38sdp = 0x7f0702da;

    public static final int _minus39sdp = 0x7f0702db;

    public static final int _minus3sdp = 0x7f0702dc;

    public static final int _minus40sdp = 0x7f0702dd;

    public static final int _minus41sdp = 0x7f0702de;

    public static final int _minus42sdp = 0x7f0702df;

    public static final int _minus43sdp = 0x7f0702e0;

    public static final int _minus44sdp = 0x7f0702e1;

    public static final int _minus45sdp = 0x7f0702e2;

    public static final int _minus46sdp = 0x7f0702e3;

    public static final int _minus47sdp = 0x7f0702e4;

    public static final int _minus48sdp = 0x7f0702e5;

    public static final int _minus49sdp = 0x7f0702e6;

    public static final int _minus4sdp = 0x7f0702e7;

    public static final int _minus50sdp = 0x7f0702e8;

    public static final int _minus51sdp = 0x7f0702e9;

    public static final int _minus52sdp = 0x7f0702ea;

    public static final int _minus53sdp = 0x7f0702eb;

    public static final int _minus54sdp = 0x7f0702ec;

    public static final int _minus55sdp = 0x7f0702ed;

    public static final int _minus56sdp = 0x7f0702ee;

    public static final int _minus57sdp = 0x7f0702ef;

    public static final int _minus58sdp = 0x7f0702f0;

    public static final int _minus59sdp = 0x7f0702f1;

    public static final int _minus5sdp = 0x7f0702f2;

    public static final int _minus60sdp = 0x7f0702f3;

    public static final int _minus6sdp = 0x7f0702f4;

    public static final int _minus7sdp = 0x7f0702f5;

    public static final int _minus8sdp = 0x7f0702f6;

    public static final int _minus9sdp = 0x7f0702f7;

    public static final int abc_action_bar_content_inset_material = 0x7f0702f8;

    public static final int abc_action_bar_content_inset_with_nav = 0x7f0702f9;

    public static final int abc_action_bar_default_height_material = 0x7f0702fa;

    public static final int abc_action_bar_default_padding_end_material = 0x7f0702fb;

    public static final int abc_action_bar_default_padding_start_material = 0x7f0702fc;

    public static final int abc_action_bar_elevation_material = 0x7f0702fd;

    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0702fe;

    public static final int abc_action_bar_overflow_padding_end_material = 0x7f0702ff;

    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070300;

    public static final int abc_action_bar_stacked_max_height = 0x7f070301;

    public static final int abc_action_bar_stacked_tab_max_width = 0x7f070302;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070303;

    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070304;

    public static final int abc_action_button_min_height_material = 0x7f070305;

    public static final int abc_action_button_min_width_material = 0x7f070306;

    public static final int abc_action_button_min_width_overflow_material = 0x7f070307;

    public static final int abc_alert_dialog_button_bar_height = 0x7f070308;

    public static final int abc_alert_dialog_button_dimen = 0x7f070309;

    public static final int abc_button_inset_horizontal_material = 0x7f07030a;

    public static final int abc_button_inset_vertical_material = 0x7f07030b;

    public static final int abc_button_padding_horizontal_material = 0x7f07030c;

    public static final int abc_button_padding_vertical_material = 0x7f07030d;

    public static final int abc_cascading_menus_min_smallest_width = 0x7f07030e;

    public static final int abc_config_prefDialogWidth = 0x7f07030f;

    public static final int abc_control_corner_material = 0x7f070310;

    public static final int abc_control_inset_material = 0x7f070311;

    public static final int abc_control_padding_material = 0x7f070312;

    public static final int abc_dialog_corner_radius_material = 0x7f070313;

    public static final int abc_dialog_fixed_height_major = 0x7f070314;

    public static final int abc_dialog_fixed_height_minor = 0x7f070315;

    public static final int abc_dialog_fixed_width_major = 0x7f070316;

    public static final int abc_dialog_fixed_width_minor = 0x7f070317;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070318;

    public static final int abc_dialog_list_padding_top_no_title = 0x7f070319;

    public static final int abc_dialog_min_width_major = 0x7f07031a;

    public static final int abc_dialog_min_width_minor = 0x7f07031b;

    public static final int abc_dialog_padding_material = 0x7f07031c;

    public static final int abc_dialog_padding_top_material = 0x7f07031d;

    public static final int abc_dialog_title_divider_material = 0x7f07031e;

    public static final int abc_disabled_alpha_material_dark = 0x7f07031f;

    public static final int abc_disabled_alpha_material_light = 0x7f070320;

    public static final int abc_dropdownitem_icon_width = 0x7f070321;

    public static final int abc_dropdownitem_text_padding_left = 0x7f070322;

    public static final int abc_dropdownitem_text_padding_right = 0x7f070323;

    public static final int abc_edit_text_inset_bottom_material = 0x7f070324;

    public static final int abc_edit_text_inset_horizontal_material = 0x7f070325;

    public static final int abc_edit_text_inset_top_material = 0x7f070326;

    public static final int abc_floating_window_z = 0x7f070327;

    public static final int abc_list_item_height_large_material = 0x7f070328;

    public static final int abc_list_item_height_material = 0x7f070329;

    public static final int abc_list_item_height_small_material = 0x7f07032a;

    public static final int abc_list_item_padding_horizontal_material = 0x7f07032b;

    public static final int abc_panel_menu_list_width = 0x7f07032c;

    public static final int abc_progress_bar_height_material = 0x7f07032d;

    public static final int abc_search_view_preferred_height = 0x7f07032e;

    public static final int abc_search_view_preferred_width = 0x7f07032f;

    public static final int abc_seekbar_track_background_height_material = 0x7f070330;

    public static final int abc_seekbar_track_progress_height_material = 0x7f070331;

    public static final int abc_select_dialog_padding_start_material = 0x7f070332;

    public static final int abc_star_big = 0x7f070333;

    public static final int abc_star_medium = 0x7f070334;

    public static final int abc_star_small = 0x7f070335;

    public static final int abc_switch_padding = 0x7f070336;

    public static final int abc_text_size_body_1_material = 0x7f070337;

    public static final int abc_text_size_body_2_material = 0x7f070338;

    public static final int abc_text_size_button_material = 0x7f070339;

    public static final int abc_text_size_caption_material = 0x7f07033a;

    public static final int abc_text_size_display_1_material = 0x7f07033b;

    public static final int abc_text_size_display_2_material = 0x7f07033c;

    public static final int abc_text_size_display_3_material = 0x7f07033d;

    public static final int abc_text_size_display_4_material = 0x7f07033e;

    public static final int abc_text_size_headline_material = 0x7f07033f;

    public static final int abc_text_size_large_material = 0x7f070340;

    public static final int abc_text_size_medium_material = 0x7f070341;

    public static final int abc_text_size_menu_header_material = 0x7f070342;

    public static final int abc_text_size_menu_material = 0x7f070343;

    public static final int abc_text_size_small_material = 0x7f070344;

    public static final int abc_text_size_subhead_material = 0x7f070345;

    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070346;

    public static final int abc_text_size_title_material = 0x7f070347;

    public static final int abc_text_size_title_material_toolbar = 0x7f070348;

    public static final int appcompat_dialog_background_inset = 0x7f07034b;

    public static final int browser_actions_context_menu_max_width = 0x7f07034e;

    public static final int browser_actions_context_menu_min_padding = 0x7f07034f;

    public static final int cardview_compat_inset_shadow = 0x7f070350;

    public static final int cardview_default_elevation = 0x7f070351;

    public static final int cardview_default_radius = 0x7f070352;

    public static final int clock_face_margin_start = 0x7f070353;

    public static final int compat_button_inset_horizontal_material = 0x7f070354;

    public static final int compat_button_inset_vertical_material = 0x7f070355;

    public static final int compat_button_padding_horizontal_material = 0x7f070356;

    public static final int compat_button_padding_vertical_material = 0x7f070357;

    public static final int compat_control_corner_material = 0x7f070358;

    public static final int compat_notification_large_icon_max_height = 0x7f070359;

    public static final int compat_notification_large_icon_max_width = 0x7f07035a;

    public static final int cpv_default_thickness = 0x7f07035b;

    public static final int def_drawer_elevation = 0x7f07035e;

    public static final int design_appbar_elevation = 0x7f07035f;

    public static final int design_bottom_navigation_active_item_max_width = 0x7f070360;

    public static final int design_bottom_navigation_active_item_min_width = 0x7f070361;

    public static final int design_bottom_navigation_active_text_size = 0x7f070362;

    public static final int design_bottom_navigation_elevation = 0x7f070363;

    public static final int design_bottom_navigation_height = 0x7f070364;

    public static final int design_bottom_navigation_icon_size = 0x7f070365;

    public static final int design_bottom_navigation_item_max_width = 0x7f070366;

    public static final int design_bottom_navigation_item_min_width = 0x7f070367;

    public static final int design_bottom_navigation_label_padding = 0x7f070368;

    public static final int design_bottom_navigation_margin = 0x7f070369;

    public static final int design_bottom_navigation_shadow_height = 0x7f07036a;

    public static final int design_bottom_navigation_text_size = 0x7f07036b;

    public static final int design_bottom_sheet_elevation = 0x7f07036c;

    public static final int design_bottom_sheet_modal_elevation = 0x7f07036d;

    public static final int design_bottom_sheet_peek_height_min = 0x7f07036e;

    public static final int design_fab_border_width = 0x7f07036f;

    public static final int design_fab_elevation = 0x7f070370;

    public static final int design_fab_image_size = 0x7f070371;

    public static final int design_fab_size_mini = 0x7f070372;

    public static final int design_fab_size_normal = 0x7f070373;

    public static final int design_fab_translation_z_hovered_focused = 0x7f070374;

    public static final int design_fab_translation_z_pressed = 0x7f070375;

    public static final int design_navigation_elevation = 0x7f070376;

    public static final int design_navigation_icon_padding = 0x7f070377;

    public static final int design_navigation_icon_size = 0x7f070378;

    public static final int design_navigation_item_horizontal_padding = 0x7f070379;

    public static final int design_navigation_item_icon_padding = 0x7f07037a;

    public static final int design_navigation_item_vertical_padding = 0x7f07037b;

    public static final int design_navigation_max_width = 0x7f07037c;

    public static final int design_navigation_padding_bottom = 0x7f07037d;

    public static final int design_navigation_separator_vertical_padding = 0x7f07037e;

    public static final int design_snackbar_action_inline_max_width = 0x7f07037f;

    public static final int design_snackbar_action_text_color_alpha = 0x7f070380;

    public static final int design_snackbar_background_corner_radius = 0x7f070381;

    public static final int design_snackbar_elevation = 0x7f070382;

    public static final int design_snackbar_extra_spacing_horizontal = 0x7f070383;

    public static final int design_snackbar_max_width = 0x7f070384;

    public static final int design_snackbar_min_width = 0x7f070385;

    public static final int design_snackbar_padding_horizontal = 0x7f070386;

    public static final int design_snackbar_padding_vertical = 0x7f070387;

    public static final int design_snackbar_padding_vertical_2lines = 0x7f070388;

    public static final int design_snackbar_text_size = 0x7f070389;

    public static final int design_tab_max_width = 0x7f07038a;

    public static final int design_tab_scrollable_min_width = 0x7f07038b;

    public static final int design_tab_text_size = 0x7f07038c;

    public static final int design_tab_text_size_2line = 0x7f07038d;

    public static final int design_textinput_caption_translate_y = 0x7f07038e;

    public static final int disabled_alpha_material_dark = 0x7f07038f;

    public static final int disabled_alpha_material_light = 0x7f070390;

    public static final int fastscroll_default_thickness = 0x7f070391;

    public static final int fastscroll_margin = 0x7f070392;

    public static final int fastscroll_minimum_range = 0x7f070393;

    public static final int highlight_alpha_material_colored = 0x7f070394;

    public static final int highlight_alpha_material_dark = 0x7f070395;

    public static final int highlight_alpha_material_light = 0x7f070396;

    public static final int hint_alpha_material_dark = 0x7f070397;

    public static final int hint_alpha_material_light = 0x7f070398;

    public static final int hint_pressed_alpha_material_dark = 0x7f070399;

    public static final int hint_pressed_alpha_material_light = 0x7f07039a;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07039b;

    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07039c;

    public static final int item_touch_helper_swipe_escape_velocity = 0x7f07039d;

    public static final int m3_alert_dialog_action_bottom_padding = 0x7f07039e;

    public static final int m3_alert_dialog_action_top_padding = 0x7f07039f;

    public static final int m3_alert_dialog_corner_size = 0x7f0703a0;

    public static final int m3_alert_dialog_elevation = 0x7f0703a1;

    public static final int m3_alert_dialog_icon_margin = 0x7f0703a2;

    public static final int m3_alert_dialog_icon_size = 0x7f0703a3;

    public static final int m3_alert_dialog_title_bottom_margin = 0x7f0703a4;

    public static final int m3_appbar_expanded_title_margin_bottom = 0x7f0703a5;

    public static final int m3_appbar_expanded_title_margin_horizontal = 0x7f0703a6;

    public static final int m3_appbar_scrim_height_trigger = 0x7f0703a7;

    public static final int m3_appbar_scrim_height_trigger_large = 0x7f0703a8;

    public static final int m3_appbar_scrim_height_trigger_medium = 0x7f0703a9;

    public static final int m3_appbar_size_compact = 0x7f0703aa;

    public static final int m3_appbar_size_large = 0x7f0703ab;

    public static final int m3_appbar_size_medium = 0x7f0703ac;

    public static final int m3_badge_horizontal_offset = 0x7f0703ad;

    public static final int m3_badge_radius = 0x7f0703af;

    public static final int m3_badge_vertical_offset = 0x7f0703b1;

    public static final int m3_badge_with_text_horizontal_offset = 0x7f0703b2;

    public static final int m3_badge_with_text_radius = 0x7f0703b4;

    public static final int m3_badge_with_text_vertical_offset = 0x7f0703b6;

    public static final int m3_bottom_nav_item_active_indicator_height = 0x7f0703b7;

    public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 0x7f0703b8;

    public static final int m3_bottom_nav_item_active_indicator_width = 0x7f0703b9;

    public static final int m3_bottom_nav_item_padding_bottom = 0x7f0703ba;

    public static final int m3_bottom_nav_item_padding_top = 0x7f0703bb;

    public static final int m3_bottom_nav_min_height = 0x7f0703bc;

    public static final int m3_bottom_sheet_elevation = 0x7f0703be;

    public static final int m3_bottom_sheet_modal_elevation = 0x7f0703bf;

    public static final int m3_bottomappbar_fab_cradle_margin = 0x7f0703c0;

    public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0703c1;

    public static final int m3_bottomappbar_fab_cradle_vertical_offset = 0x7f0703c2;

    public static final int m3_btn_dialog_btn_min_width = 0x7f0703c6;

    public static final int m3_btn_dialog_btn_spacing = 0x7f0703c7;

    public static final int m3_btn_disabled_elevation = 0x7f0703c8;

    public static final int m3_btn_disabled_translation_z = 0x7f0703c9;

    public static final int m3_btn_elevated_btn_elevation = 0x7f0703ca;

    public static final int m3_btn_elevation = 0x7f0703cb;

    public static final int m3_btn_icon_btn_padding_left = 0x7f0703cc;

    public static final int m3_btn_icon_btn_padding_right = 0x7f0703cd;

    public static final int m3_btn_icon_only_default_padding = 0x7f0703ce;

    public static final int m3_btn_icon_only_default_size = 0x7f0703cf;

    public static final int m3_btn_icon_only_icon_padding = 0x7f0703d0;

    public static final int m3_btn_icon_only_min_width = 0x7f0703d1;

    public static final int m3_btn_inset = 0x7f0703d2;

    public static final int m3_btn_max_width = 0x7f0703d3;

    public static final int m3_btn_padding_bottom = 0x7f0703d4;

    public static final int m3_btn_padding_left = 0x7f0703d5;

    public static final int m3_btn_padding_right = 0x7f0703d6;

    public static final int m3_btn_padding_top = 0x7f0703d7;

    public static final int m3_btn_stroke_size = 0x7f0703d8;

    public static final int m3_btn_text_btn_icon_padding_left = 0x7f0703d9;

    public static final int m3_btn_text_btn_icon_padding_right = 0x7f0703da;

    public static final int m3_btn_text_btn_padding_left = 0x7f0703db;

    public static final int m3_btn_text_btn_padding_right = 0x7f0703dc;

    public static final int m3_btn_translation_z_base = 0x7f0703dd;

    public static final int m3_btn_translation_z_hovered = 0x7f0703de;

    public static final int m3_card_dragged_z = 0x7f0703e0;

    public static final int m3_card_elevated_dragged_z = 0x7f0703e2;

    public static final int m3_card_elevated_elevation = 0x7f0703e3;

    public static final int m3_card_elevated_hovered_z = 0x7f0703e4;

    public static final int m3_card_elevation = 0x7f0703e5;

    public static final int m3_card_hovered_z = 0x7f0703e6;

    public static final int m3_card_stroke_width = 0x7f0703e7;

    public static final int m3_chip_checked_hovered_translation_z = 0x7f0703ee;

    public static final int m3_chip_corner_size = 0x7f0703ef;

    public static final int m3_chip_disabled_translation_z = 0x7f0703f0;

    public static final int m3_chip_dragged_translation_z = 0x7f0703f1;

    public static final int m3_chip_elevated_elevation = 0x7f0703f2;

    public static final int m3_chip_hovered_translation_z = 0x7f0703f3;

    public static final int m3_chip_icon_size = 0x7f0703f4;

    public static final int m3_datepicker_elevation = 0x7f07049b;

    public static final int m3_divider_heavy_thickness = 0x7f07049c;

    public static final int m3_extended_fab_bottom_padding = 0x7f07049d;

    public static final int m3_extended_fab_end_padding = 0x7f07049e;

    public static final int m3_extended_fab_icon_padding = 0x7f07049f;

    public static final int m3_extended_fab_min_height = 0x7f0704a0;

    public static final int m3_extended_fab_start_padding = 0x7f0704a1;

    public static final int m3_extended_fab_top_padding = 0x7f0704a2;

    public static final int m3_fab_border_width = 0x7f0704a3;

    public static final int m3_fab_corner_size = 0x7f0704a4;

    public static final int m3_fab_translation_z_hovered_focused = 0x7f0704a5;

    public static final int m3_fab_translation_z_pressed = 0x7f0704a6;

    public static final int m3_large_fab_max_image_size = 0x7f0704a7;

    public static final int m3_large_fab_size = 0x7f0704a8;

    public static final int m3_menu_elevation = 0x7f0704a9;

    public static final int m3_navigation_drawer_layout_corner_size = 0x7f0704aa;

    public static final int m3_navigation_item_horizontal_padding = 0x7f0704ab;

    public static final int m3_navigation_item_icon_padding = 0x7f0704ac;

    public static final int m3_navigation_item_shape_inset_bottom = 0x7f0704ad;

    public static final int m3_navigation_item_shape_inset_end = 0x7f0704ae;

    public static final int m3_navigation_item_shape_inset_start = 0x7f0704af;

    public static final int m3_navigation_item_shape_inset_top = 0x7f0704b0;

    public static final int m3_navigation_item_vertical_padding = 0x7f0704b1;

    public static final int m3_navigation_menu_divider_horizontal_padding = 0x7f0704b2;

    public static final int m3_navigation_menu_headline_horizontal_padding = 0x7f0704b3;

    public static final int m3_navigation_rail_default_width = 0x7f0704b4;

    public static final int m3_navigation_rail_item_active_indicator_height = 0x7f0704b7;

    public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 0x7f0704b8;

    public static final int m3_navigation_rail_item_active_indicator_width = 0x7f0704b9;

    public static final int m3_navigation_rail_item_min_height = 0x7f0704ba;

    public static final int m3_navigation_rail_item_padding_bottom = 0x7f0704bb;

    public static final int m3_navigation_rail_item_padding_top = 0x7f0704bc;

    public static final int m3_ripple_default_alpha = 0x7f0704bd;

    public static final int m3_ripple_focused_alpha = 0x7f0704be;

    public static final int m3_ripple_hovered_alpha = 0x7f0704bf;

    public static final int m3_ripple_pressed_alpha = 0x7f0704c0;

    public static final int m3_ripple_selectable_pressed_alpha = 0x7f0704c1;

    public static final int m3_slider_thumb_elevation = 0x7f0704d4;

    public static final int m3_snackbar_action_text_color_alpha = 0x7f0704d7;

    public static final int m3_snackbar_margin = 0x7f0704d8;

    public static final int m3_sys_elevation_level0 = 0x7f0704d9;

    public static final int m3_sys_elevation_level1 = 0x7f0704da;

    public static final int m3_sys_elevation_level2 = 0x7f0704db;

    public static final int m3_sys_elevation_level3 = 0x7f0704dc;

    public static final int m3_sys_elevation_level4 = 0x7f0704dd;

    public static final int m3_sys_elevation_level5 = 0x7f0704de;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 0x7f0704df;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 0x7f0704e0;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 0x7f0704e1;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 0x7f0704e2;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 0x7f0704e3;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 0x7f0704e4;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 0x7f0704e5;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 0x7f0704e6;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 0x7f0704e7;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 0x7f0704e8;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 0x7f0704e9;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 0x7f0704ea;

    public static final int m3_sys_motion_easing_legacy_control_x1 = 0x7f0704eb;

    public static final int m3_sys_motion_easing_legacy_control_x2 = 0x7f0704ec;

    public static final int m3_sys_motion_easing_legacy_control_y1 = 0x7f0704ed;

    public static final int m3_sys_motion_easing_legacy_control_y2 = 0x7f0704ee;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 0x7f0704ef;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 0x7f0704f0;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 0x7f0704f1;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 0x7f0704f2;

    public static final int m3_sys_motion_easing_linear_control_x1 = 0x7f0704f3;

    public static final int m3_sys_motion_easing_linear_control_x2 = 0x7f0704f4;

    public static final int m3_sys_motion_easing_linear_control_y1 = 0x7f0704f5;

    public static final int m3_sys_motion_easing_linear_control_y2 = 0x7f0704f6;

    public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 0x7f0704f7;

    public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 0x7f0704f8;

    public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 0x7f0704f9;

    public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 0x7f0704fa;

    public static final int m3_sys_motion_easing_standard_control_x1 = 0x7f0704fb;

    public static final int m3_sys_motion_easing_standard_control_x2 = 0x7f0704fc;

    public static final int m3_sys_motion_easing_standard_control_y1 = 0x7f0704fd;

    public static final int m3_sys_motion_easing_standard_control_y2 = 0x7f0704fe;

    public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 0x7f0704ff;

    public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 0x7f070500;

    public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 0x7f070501;

    public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 0x7f070502;

    public static final int m3_sys_state_dragged_state_layer_opacity = 0x7f070503;

    public static final int m3_sys_state_focus_state_layer_opacity = 0x7f070504;

    public static final int m3_sys_state_hover_state_layer_opacity = 0x7f070505;

    public static final int m3_sys_state_pressed_state_layer_opacity = 0x7f070506;

    public static final int m3_timepicker_display_stroke_width = 0x7f070507;

    public static final int m3_timepicker_window_elevation = 0x7f070508;

    public static final int material_bottom_sheet_max_width = 0x7f07050a;

    public static final int material_clock_display_padding = 0x7f07050c;

    public static final int material_clock_face_margin_top = 0x7f07050e;

    public static final int material_clock_hand_center_dot_radius = 0x7f07050f;

    public static final int material_clock_hand_padding = 0x7f070510;

    public static final int material_clock_hand_stroke_width = 0x7f070511;

    public static final int material_clock_number_text_padding = 0x7f070512;

    public static final int material_clock_number_text_size = 0x7f070513;

    public static final int material_clock_period_toggle_height = 0x7f070514;

    public static final int material_clock_period_toggle_margin_left = 0x7f070516;

    public static final int material_clock_period_toggle_width = 0x7f070518;

    public static final int material_clock_size = 0x7f070519;

    public static final int material_cursor_inset_bottom = 0x7f07051b;

    public static final int material_cursor_inset_top = 0x7f07051c;

    public static final int material_cursor_width = 0x7f07051d;

    public static final int material_divider_thickness = 0x7f07051e;

    public static final int material_emphasis_disabled = 0x7f07051f;

    public static final int material_emphasis_disabled_background = 0x7f070520;

    public static final int material_emphasis_high_type = 0x7f070521;

    public static final int material_emphasis_medium = 0x7f070522;

    public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f070523;

    public static final int material_filled_edittext_font_1_3_padding_top = 0x7f070524;

    public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f070525;

    public static final int material_filled_edittext_font_2_0_padding_top = 0x7f070526;

    public static final int material_font_1_3_box_collapsed_padding_top = 0x7f070527;

    public static final int material_font_2_0_box_collapsed_padding_top = 0x7f070528;

    public static final int material_helper_text_default_padding_top = 0x7f070529;

    public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f07052a;

    public static final int material_helper_text_font_1_3_padding_top = 0x7f07052b;

    public static final int material_input_text_to_prefix_suffix_padding = 0x7f07052c;

    public static final int material_textinput_default_width = 0x7f07052d;

    public static final int material_textinput_max_width = 0x7f07052e;

    public static final int material_textinput_min_width = 0x7f07052f;

    public static final int material_time_picker_minimum_screen_height = 0x7f070530;

    public static final int material_time_picker_minimum_screen_width = 0x7f070531;

    public static final int material_timepicker_dialog_buttons_margin_top = 0x7f070532;

    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f070533;

    public static final int mtrl_alert_dialog_background_inset_end = 0x7f070534;

    public static final int mtrl_alert_dialog_background_inset_start = 0x7f070535;

    public static final int mtrl_alert_dialog_background_inset_top = 0x7f070536;

    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f070537;

    public static final int mtrl_badge_horizontal_edge_offset = 0x7f070538;

    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f070539;

    public static final int mtrl_badge_radius = 0x7f07053a;

    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f07053c;

    public static final int mtrl_badge_text_size = 0x7f07053d;

    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f07053e;

    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f07053f;

    public static final int mtrl_badge_with_text_radius = 0x7f070540;

    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070542;

    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f070543;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070544;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070545;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070546;

    public static final int mtrl_bottomappbar_height = 0x7f070547;

    public static final int mtrl_btn_corner_radius = 0x7f070548;

    public static final int mtrl_btn_dialog_btn_min_width = 0x7f070549;

    public static final int mtrl_btn_disabled_elevation = 0x7f07054a;

    public static final int mtrl_btn_disabled_z = 0x7f07054b;

    public static final int mtrl_btn_elevation = 0x7f07054c;

    public static final int mtrl_btn_focused_z = 0x7f07054d;

    public static final int mtrl_btn_hovered_z = 0x7f07054e;

    public static final int mtrl_btn_icon_btn_padding_left = 0x7f07054f;

    public static final int mtrl_btn_icon_padding = 0x7f070550;

    public static final int mtrl_btn_inset = 0x7f070551;

    public static final int mtrl_btn_letter_spacing = 0x7f070552;

    public static final int mtrl_btn_max_width = 0x7f070553;

    public static final int mtrl_btn_padding_bottom = 0x7f070554;

    public static final int mtrl_btn_padding_left = 0x7f070555;

    public static final int mtrl_btn_padding_right = 0x7f070556;

    public static final int mtrl_btn_padding_top = 0x7f070557;

    public static final int mtrl_btn_pressed_z = 0x7f070558;

    public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f070559;

    public static final int mtrl_btn_stroke_size = 0x7f07055a;

    public static final int mtrl_btn_text_btn_icon_padding = 0x7f07055b;

    public static final int mtrl_btn_text_btn_padding_left = 0x7f07055c;

    public static final int mtrl_btn_text_btn_padding_right = 0x7f07055d;

    public static final int mtrl_btn_text_size = 0x7f07055e;

    public static final int mtrl_btn_z = 0x7f07055f;

    public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f070560;

    public static final int mtrl_calendar_action_height = 0x7f070561;

    public static final int mtrl_calendar_action_padding = 0x7f070562;

    public static final int mtrl_calendar_bottom_padding = 0x7f070563;

    public static final int mtrl_calendar_content_padding = 0x7f070564;

    public static final int mtrl_calendar_day_corner = 0x7f070565;

    public static final int mtrl_calendar_day_height = 0x7f070566;

    public static final int mtrl_calendar_day_horizontal_padding = 0x7f070567;

    public static final int mtrl_calendar_day_today_stroke = 0x7f070568;

    public static final int mtrl_calendar_day_vertical_padding = 0x7f070569;

    public static final int mtrl_calendar_day_width = 0x7f07056a;

    public static final int mtrl_calendar_days_of_week_height = 0x7f07056b;

    public static final int mtrl_calendar_dialog_background_inset = 0x7f07056c;

    public static final int mtrl_calendar_header_content_padding = 0x7f07056d;

    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f07056e;

    public static final int mtrl_calendar_header_divider_thickness = 0x7f07056f;

    public static final int mtrl_calendar_header_height = 0x7f070570;

    public static final int mtrl_calendar_header_height_fullscreen = 0x7f070571;

    public static final int mtrl_calendar_header_selection_line_height = 0x7f070572;

    public static final int mtrl_calendar_header_text_padding = 0x7f070573;

    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f070574;

    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f070575;

    public static final int mtrl_calendar_landscape_header_width = 0x7f070576;

    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f070577;

    public static final int mtrl_calendar_month_horizontal_padding = 0x7f070578;

    public static final int mtrl_calendar_month_vertical_padding = 0x7f070579;

    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f07057a;

    public static final int mtrl_calendar_navigation_height = 0x7f07057b;

    public static final int mtrl_calendar_navigation_top_padding = 0x7f07057c;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f07057d;

    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f07057e;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f07057f;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070580;

    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070581;

    public static final int mtrl_calendar_text_input_padding_top = 0x7f070582;

    public static final int mtrl_calendar_title_baseline_to_top = 0x7f070583;

    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070584;

    public static final int mtrl_calendar_year_corner = 0x7f070585;

    public static final int mtrl_calendar_year_height = 0x7f070586;

    public static final int mtrl_calendar_year_horizontal_padding = 0x7f070587;

    public static final int mtrl_calendar_year_vertical_padding = 0x7f070588;

    public static final int mtrl_calendar_year_width = 0x7f070589;

    public static final int mtrl_card_checked_icon_margin = 0x7f07058a;

    public static final int mtrl_card_checked_icon_size = 0x7f07058b;

    public static final int mtrl_card_corner_radius = 0x7f07058c;

    public static final int mtrl_card_dragged_z = 0x7f07058d;

    public static final int mtrl_card_elevation = 0x7f07058e;

    public static final int mtrl_card_spacing = 0x7f07058f;

    public static final int mtrl_chip_pressed_translation_z = 0x7f070590;

    public static final int mtrl_chip_text_size = 0x7f070591;

    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070592;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f070593;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f070594;

    public static final int mtrl_extended_fab_bottom_padding = 0x7f070595;

    public static final int mtrl_extended_fab_disabled_elevation = 0x7f070596;

    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f070597;

    public static final int mtrl_extended_fab_elevation = 0x7f070598;

    public static final int mtrl_extended_fab_end_padding = 0x7f070599;

    public static final int mtrl_extended_fab_end_padding_icon = 0x7f07059a;

    public static final int mtrl_extended_fab_icon_size = 0x7f07059b;

    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f07059c;

    public static final int mtrl_extended_fab_min_height = 0x7f07059d;

    public static final int mtrl_extended_fab_min_width = 0x7f07059e;

    public static final int mtrl_extended_fab_start_padding = 0x7f07059f;

    public static final int mtrl_extended_fab_start_padding_icon = 0x7f0705a0;

    public static final int mtrl_extended_fab_top_padding = 0x7f0705a1;

    public static final int mtrl_extended_fab_translation_z_base = 0x7f0705a2;

    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0705a3;

    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0705a4;

    public static final int mtrl_fab_elevation = 0x7f0705a5;

    public static final int mtrl_fab_min_touch_target = 0x7f0705a6;

    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0705a7;

    public static final int mtrl_fab_translation_z_pressed = 0x7f0705a8;

    public static final int mtrl_high_ripple_default_alpha = 0x7f0705a9;

    public static final int mtrl_high_ripple_focused_alpha = 0x7f0705aa;

    public static final int mtrl_high_ripple_hovered_alpha = 0x7f0705ab;

    public static final int mtrl_high_ripple_pressed_alpha = 0x7f0705ac;

    public static final int mtrl_low_ripple_default_alpha = 0x7f0705ad;

    public static final int mtrl_low_ripple_focused_alpha = 0x7f0705ae;

    public static final int mtrl_low_ripple_hovered_alpha = 0x7f0705af;

    public static final int mtrl_low_ripple_pressed_alpha = 0x7f0705b0;

    public static final int mtrl_min_touch_target_size = 0x7f0705b1;

    public static final int mtrl_navigation_bar_item_default_icon_size = 0x7f0705b2;

    public static final int mtrl_navigation_bar_item_default_margin = 0x7f0705b3;

    public static final int mtrl_navigation_elevation = 0x7f0705b4;

    public static final int mtrl_navigation_item_horizontal_padding = 0x7f0705b5;

    public static final int mtrl_navigation_item_icon_padding = 0x7f0705b6;

    public static final int mtrl_navigation_item_icon_size = 0x7f0705b7;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f0705b8;

    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f0705b9;

    public static final int mtrl_navigation_rail_active_text_size = 0x7f0705ba;

    public static final int mtrl_navigation_rail_compact_width = 0x7f0705bb;

    public static final int mtrl_navigation_rail_default_width = 0x7f0705bc;

    public static final int mtrl_navigation_rail_elevation = 0x7f0705bd;

    public static final int mtrl_navigation_rail_icon_margin = 0x7f0705be;

    public static final int mtrl_navigation_rail_icon_size = 0x7f0705bf;

    public static final int mtrl_navigation_rail_margin = 0x7f0705c0;

    public static final int mtrl_navigation_rail_text_bottom_margin = 0x7f0705c1;

    public static final int mtrl_navigation_rail_text_size = 0x7f0705c2;

    public static final int mtrl_progress_circular_inset = 0x7f0705c3;

    public static final int mtrl_progress_circular_inset_extra_small = 0x7f0705c4;

    public static final int mtrl_progress_circular_inset_medium = 0x7f0705c5;

    public static final int mtrl_progress_circular_inset_small = 0x7f0705c6;

    public static final int mtrl_progress_circular_radius = 0x7f0705c7;

    public static final int mtrl_progress_circular_size = 0x7f0705c8;

    public static final int mtrl_progress_circular_size_extra_small = 0x7f0705c9;

    public static final int mtrl_progress_circular_size_medium = 0x7f0705ca;

    public static final int mtrl_progress_circular_size_small = 0x7f0705cb;

    public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f0705cc;

    public static final int mtrl_progress_circular_track_thickness_medium = 0x7f0705cd;

    public static final int mtrl_progress_circular_track_thickness_small = 0x7f0705ce;

    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f0705cf;

    public static final int mtrl_progress_track_thickness = 0x7f0705d0;

    public static final int mtrl_shape_corner_size_large_component = 0x7f0705d1;

    public static final int mtrl_shape_corner_size_medium_component = 0x7f0705d2;

    public static final int mtrl_shape_corner_size_small_component = 0x7f0705d3;

    public static final int mtrl_slider_halo_radius = 0x7f0705d4;

    public static final int mtrl_slider_label_padding = 0x7f0705d5;

    public static final int mtrl_slider_label_radius = 0x7f0705d6;

    public static final int mtrl_slider_label_square_side = 0x7f0705d7;

    public static final int mtrl_slider_thumb_elevation = 0x7f0705d8;

    public static final int mtrl_slider_thumb_radius = 0x7f0705d9;

    public static final int mtrl_slider_track_height = 0x7f0705db;

    public static final int mtrl_slider_track_side_padding = 0x7f0705dc;

    public static final int mtrl_slider_widget_height = 0x7f0705dd;

    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f0705de;

    public static final int mtrl_snackbar_background_corner_radius = 0x7f0705df;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f0705e0;

    public static final int mtrl_snackbar_margin = 0x7f0705e1;

    public static final int mtrl_snackbar_message_margin_horizontal = 0x7f0705e2;

    public static final int mtrl_snackbar_padding_horizontal = 0x7f0705e3;

    public static final int mtrl_switch_thumb_elevation = 0x7f0705e5;

    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0705e9;

    public static final int mtrl_textinput_box_corner_radius_small = 0x7f0705ea;

    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0705eb;

    public static final int mtrl_textinput_box_stroke_width_default = 0x7f0705ec;

    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0705ed;

    public static final int mtrl_textinput_counter_margin_start = 0x7f0705ee;

    public static final int mtrl_textinput_end_icon_margin_start = 0x7f0705ef;

    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0705f0;

    public static final int mtrl_textinput_start_icon_margin_end = 0x7f0705f1;

    public static final int mtrl_toolbar_default_height = 0x7f0705f2;

    public static final int mtrl_tooltip_arrowSize = 0x7f0705f3;

    public static final int mtrl_tooltip_cornerSize = 0x7f0705f4;

    public static final int mtrl_tooltip_minHeight = 0x7f0705f5;

    public static final int mtrl_tooltip_minWidth = 0x7f0705f6;

    public static final int mtrl_tooltip_padding = 0x7f0705f7;

    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f0705f8;

    public static final int notification_action_icon_size = 0x7f0705f9;

    public static final int notification_action_text_size = 0x7f0705fa;

    public static final int notification_big_circle_margin = 0x7f0705fb;

    public static final int notification_content_margin_start = 0x7f0705fc;

    public static final int notification_large_icon_height = 0x7f0705fd;

    public static final int notification_large_icon_width = 0x7f0705fe;

    public static final int notification_main_column_padding_top = 0x7f0705ff;

    public static final int notification_media_narrow_margin = 0x7f070600;

    public static final int notification_right_icon_size = 0x7f070601;

    public static final int notification_right_side_padding_top = 0x7f070602;

    public static final int notification_small_icon_background_padding = 0x7f070603;

    public static final int notification_small_icon_size_as_large = 0x7f070604;

    public static final int notification_subtext_size = 0x7f070605;

    public static final int notification_top_pad = 0x7f070606;

    public static final int notification_top_pad_large_text = 0x7f070607;

    public static final int tooltip_corner_radius = 0x7f07060b;

    public static final int tooltip_horizontal_padding = 0x7f07060c;

    public static final int tooltip_margin = 0x7f07060d;

    public static final int tooltip_precise_anchor_extra_offset = 0x7f07060e;

    public static final int tooltip_precise_anchor_threshold = 0x7f07060f;

    public static final int tooltip_vertical_padding = 0x7f070610;

    public static final int tooltip_y_offset_non_touch = 0x7f070611;

    public static final int tooltip_y_offset_touch = 0x7f070612;
  }

  public static final class drawable {
    private drawable() {}

    public static final int add_favourite = 0x7f08007d;

    public static final int addtocollection = 0x7f08007e;

    public static final int addtofavourites = 0x7f08007f;

    public static final int addtoscreen = 0x7f080080;

    public static final int back = 0x7f080089;

    public static final int bg_circle = 0x7f08008a;

    public static final int bg_rect_blue = 0x7f08008b;

    public static final int bg_rect_white = 0x7f08008c;

    public static final int bg_rounded = 0x7f08008d;

    public static final int bottom_dialog_bg = 0x7f08008e;

    public static final int bottom_dialog_bg_1 = 0x7f08008f;

    public static final int btn_done = 0x7f080094;

    public static final int btn_select = 0x7f080099;

    public static final int camera = 0x7f08009a;

    public static final int circle_bg = 0x7f08009b;

    public static final int close = 0x7f08009c;

    public static final int custom_shadow = 0x7f0800b0;

    public static final int day_cloudy = 0x7f0800b2;

    public static final int day_cold = 0x7f0800b3;

    public static final int day_dreary_overcast = 0x7f0800b4;

    public static final int day_flurries = 0x7f0800b5;

    public static final int day_fog = 0x7f0800b6;

    public static final int day_freezing_rain = 0x7f0800b7;

    public static final int day_hazy_sunshine = 0x7f0800b8;

    public static final int day_hot = 0x7f0800b9;

    public static final int day_ice = 0x7f0800ba;

    public static final int day_intermittent_cloud = 0x7f0800bb;

    public static final int day_mostly_cloudy = 0x7f0800bc;

    public static final int day_mostly_cloudy_with_flurries = 0x7f0800bd;

    public static final int day_mostly_cloudy_with_showers = 0x7f0800be;

    public static final int day_mostly_cloudy_with_snow = 0x7f0800bf;

    public static final int day_mostly_cloudy_with_t_stroms = 0x7f0800c0;

    public static final int day_mostly_sunny = 0x7f0800c1;

    public static final int day_partly_sunny = 0x7f0800c2;

    public static final int day_partly_sunny_with_flurries = 0x7f0800c3;

    public static final int day_partly_sunny_with_showers = 0x7f0800c4;

    public static final int day_partly_sunny_with_t_stroms = 0x7f0800c5;

    public static final int day_rain_snow = 0x7f0800c6;

    public static final int day_rainy = 0x7f0800c7;

    public static final int day_showers = 0x7f0800c8;

    public static final int day_sleet = 0x7f0800c9;

    public static final int day_snow = 0x7f0800ca;

    public static final int day_sunny = 0x7f0800cb;

    public static final int day_t_stroms = 0x7f0800cc;

    public static final int day_windy = 0x7f0800cd;

    public static final int delete = 0x7f0800ce;

    public static final int design_fab_background = 0x7f0800cf;

    public static final int design_ic_visibility = 0x7f0800d0;

    public static final int design_ic_visibility_off = 0x7f0800d1;

    public static final int design_password_eye = 0x7f0800d2;

    public static final int design_snackbar_background = 0x7f0800d3;

    public static final int desktopsite = 0x7f0800d4;

    public static final int dialog_bg = 0x7f0800d5;

    public static final int dotted_back = 0x7f0800d6;

    public static final int download_tab = 0x7f0800d8;

    public static final int download_tab_new = 0x7f0800d9;

    public static final int downloadpage = 0x7f0800da;

    public static final int edittext_bg = 0x7f0800db;

    public static final int empty = 0x7f0800dc;

    public static final int exit_dialog = 0x7f0800dd;

    public static final int exitbrowser = 0x7f0800de;

    public static final int facebook = 0x7f0800df;

    public static final int filled = 0x7f0800e0;

    public static final int findonpage = 0x7f0800e1;

    public static final int google = 0x7f0800e2;

    public static final int googleg_disabled_color_18 = 0x7f0800e3;

    public static final int googleg_standard_color_18 = 0x7f0800e4;

    public static final int history_tab = 0x7f0800e5;

    public static final int home = 0x7f0800e6;

    public static final int home_page_wallpaper_1 = 0x7f0800e7;

    public static final int ic_add = 0x7f0800e8;

    public static final int ic_app_icon = 0x7f0800e9;

    public static final int ic_audio_file = 0x7f0800eb;

    public static final int ic_baseline_search_24 = 0x7f0800ec;

    public static final int ic_baseline_search_24_1 = 0x7f0800ed;

    public static final int ic_brazil_flag = 0x7f0800ee;

    public static final int ic_clock_black_24dp = 0x7f0800f0;

    public static final int ic_delete = 0x7f0800f1;

    public static final int ic_file = 0x7f0800f3;

    public static final int ic_india_flag = 0x7f0800f4;

    public static final int ic_iraq = 0x7f0800f5;

    public static final int ic_keyboard_black_24dp = 0x7f0800f6;

    public static final int ic_language_english = 0x7f0800f7;

    public static final int ic_notify_discard = 0x7f0800ff;

    public static final int ic_notify_retry = 0x7f080100;

    public static final int ic_notify_save = 0x7f080101;

    public static final int ic_offline_page = 0x7f080102;

    public static final int ic_os_notification_fallback_white_24dp = 0x7f080103;

    public static final int ic_playstore = 0x7f080104;

    public static final int ic_reload = 0x7f080105;

    public static final int ic_russia_flag = 0x7f080106;

    public static final int ic_setting_about_us = 0x7f080108;

    public static final int ic_setting_more = 0x7f080109;

    public static final int ic_setting_privacy = 0x7f08010a;

    public static final int ic_setting_rate_us = 0x7f08010b;

    public static final int ic_setting_share_us = 0x7f08010c;

    public static final int ic_tick = 0x7f08010d;

    public static final int ic_turks_caicos_islands = 0x7f08010e;

    public static final int ic_up_arrow = 0x7f08010f;

    public static final int ic_wifi_off = 0x7f080110;

    public static final int img_add_link = 0x7f080111;

    public static final int img_collection_home = 0x7f080112;

    public static final int img_download_home = 0x7f080113;

    public static final int img_fav_home = 0x7f080114;

    public static final int img_history_home = 0x7f080115;

    public static final int img_navigation = 0x7f080116;

    public static final int img_qr_code = 0x7f080117;

    public static final int img_recent_history = 0x7f080118;

    public static final int instagram = 0x7f080119;

    public static final int iv_close_seach_history = 0x7f08011a;

    public static final int iv_close_tab = 0x7f08011b;

    public static final int iv_home_back = 0x7f08011c;

    public static final int iv_less_more_search_history = 0x7f08011d;

    public static final int iv_private_nodata = 0x7f08011e;

    public static final int iv_setting_home = 0x7f08011f;

    public static final int laguage_back = 0x7f080120;

    public static final int left = 0x7f080121;

    public static final int linkedin = 0x7f080122;

    public static final int menu = 0x7f080138;

    public static final int navigation_empty_icon = 0x7f08015e;

    public static final int netflix = 0x7f08015f;

    public static final int new_folder = 0x7f080160;

    public static final int newinprivatetab = 0x7f080161;

    public static final int news = 0x7f080162;

    public static final int newtab = 0x7f080163;

    public static final int night_clear = 0x7f080164;

    public static final int night_cloudy = 0x7f080165;

    public static final int night_cold = 0x7f080166;

    public static final int night_dreary_overcast = 0x7f080167;

    public static final int night_flurries = 0x7f080168;

    public static final int night_fog = 0x7f080169;

    public static final int night_freezing_rain = 0x7f08016a;

    public static final int night_hazy_moonlight = 0x7f08016b;

    public static final int night_hot = 0x7f08016c;

    public static final int night_ice = 0x7f08016d;

    public static final int night_intermittent_cloud = 0x7f08016e;

    public static final int night_mostaly_cloudy_wih_showers = 0x7f08016f;

    public static final int night_mostaly_cloudy_with_flurries = 0x7f080170;

    public static final int night_mostaly_cloudy_with_snow = 0x7f080171;

    public static final int night_mostaly_cloudy_with_t_stroms = 0x7f080172;

    public static final int night_mostly_clear = 0x7f080173;

    public static final int night_mostly_cloudy = 0x7f080174;

    public static final int night_partly_cloudy = 0x7f080175;

    public static final int night_partly_cloudy_with_showers = 0x7f080176;

    public static final int night_partly_cloudy_with_t_stroms = 0x7f080177;

    public static final int night_rain_snow = 0x7f080178;

    public static final int night_rainy = 0x7f080179;

    public static final int night_showers = 0x7f08017a;

    public static final int night_sleet = 0x7f08017b;

    public static final int night_snow = 0x7f08017c;

    public static final int night_t_stroms = 0x7f08017d;

    public static final int night_windy = 0x7f08017e;

    public static final int noti = 0x7f08017f;

    public static final int notification_tile_bg = 0x7f08018a;

    public static final int notify_panel_notification_icon_bg = 0x7f08018b;

    public static final int progressbar_states = 0x7f08018c;

    public static final int readaloud = 0x7f08019d;

    public static final int right = 0x7f08019e;

    public static final int save_back = 0x7f0801a0;

    public static final int setting = 0x7f0801a1;

    public static final int share = 0x7f0801a3;

    public static final int shopping_b = 0x7f0801a5;

    public static final int shortlink_google_icon = 0x7f0801a6;

    public static final int star = 0x7f0801a7;

    public static final int tab_count_bg = 0x7f0801a8;

    public static final int tab_count_bg_1 = 0x7f0801a9;

    public static final int tab_text_selector = 0x7f0801aa;

    public static final int test_level_drawable = 0x7f0801ab;

    public static final int tooltip_frame_dark = 0x7f0801ac;

    public static final int tooltip_frame_light = 0x7f0801ad;

    public static final int twitter = 0x7f0801ae;

    public static final int voicesearch = 0x7f0801af;

    public static final int weather = 0x7f0801b0;

    public static final int web_home = 0x7f0801b1;

    public static final int web_voice_search = 0x7f0801b2;

    public static final int webprint = 0x7f0801b3;

    public static final int websearch = 0x7f0801b4;

    public static final int webtheme = 0x7f0801b5;

    public static final int white_rounded_bg = 0x7f0801b6;
  }

  public static final class font {
    private font() {}

    public static final int poppins_regular = 0x7f090008;
  }

  public static final class id {
    private id() {}

    public static final int AppFirst = 0x7f0a0001;

    public static final int First = 0x7f0a0006;

    public static final int Fourth = 0x7f0a0007;

    public static final int LFirst = 0x7f0a0008;

    public static final int LSecond = 0x7f0a0009;

    public static final int Second = 0x7f0a0011;

    public static final int adCard = 0x7f0a004c;

    public static final int adContainer = 0x7f0a004d;

    public static final int adsContainer = 0x7f0a0055;

    public static final int adsContainer1 = 0x7f0a0056;

    public static final int adsContainer2 = 0x7f0a0057;

    public static final int appBar = 0x7f0a0062;

    public static final int btnCollection = 0x7f0a0080;

    public static final int btnDelete = 0x7f0a0081;

    public static final int btnDownloads = 0x7f0a0082;

    public static final int btnFav = 0x7f0a0083;

    public static final int btnGetStartedChecked = 0x7f0a0084;

    public static final int btnHistory = 0x7f0a0085;

    public static final int btnMobileData = 0x7f0a0086;

    public static final int btnNext = 0x7f0a0087;

    public static final int btnOk = 0x7f0a0088;

    public static final int btnSetting = 0x7f0a0089;

    public static final int btnWifi = 0x7f0a008a;

    public static final int btn_cancel = 0x7f0a008b;

    public static final int btn_done = 0x7f0a008c;

    public static final int btn_no = 0x7f0a008d;

    public static final int btn_yes = 0x7f0a008e;

    public static final int btnnext = 0x7f0a008f;

    public static final int cardView = 0x7f0a0095;

    public static final int card_main = 0x7f0a0096;

    public static final int card_search = 0x7f0a0099;

    public static final int cbPrivacy = 0x7f0a009c;

    public static final int chkBlockImages = 0x7f0a00a7;

    public static final int chkBlockThirdPartyCookie = 0x7f0a00a8;

    public static final int chkClearCache = 0x7f0a00a9;

    public static final int chkClearCookies = 0x7f0a00aa;

    public static final int chkClearHistory = 0x7f0a00ab;

    public static final int chkClearWebStorage = 0x7f0a00ac;

    public static final int chkDNT = 0x7f0a00ad;

    public static final int chkEnableCookies = 0x7f0a00ae;

    public static final int chkEnableJavaScript = 0x7f0a00af;

    public static final int chkEnableLocation = 0x7f0a00b0;

    public static final int chkEnableTextReflow = 0x7f0a00b1;

    public static final int chkFullscreenMode = 0x7f0a00b2;

    public static final int chkHideStatusBar = 0x7f0a00b3;

    public static final int chkIdentifyingHeader = 0x7f0a00b4;

    public static final int chkLoadOverviewMode = 0x7f0a00b5;

    public static final int chkSavePassword = 0x7f0a00b6;

    public static final int chkWideviewport = 0x7f0a00b7;

    public static final int clAddUrl = 0x7f0a00ba;

    public static final int collapsingToolbar = 0x7f0a00c1;

    public static final int cooodi = 0x7f0a00cb;

    public static final int coordinatemain = 0x7f0a00cc;

    public static final int design_bottom_sheet = 0x7f0a00e0;

    public static final int etAddTitle = 0x7f0a0103;

    public static final int etAddUrl = 0x7f0a0104;

    public static final int etAddress = 0x7f0a0105;

    public static final int etName = 0x7f0a0106;

    public static final int ic_add = 0x7f0a0135;

    public static final int ic_back = 0x7f0a0136;

    public static final int imgDone = 0x7f0a013f;

    public static final int imgLanguage = 0x7f0a0140;

    public static final int imgRight = 0x7f0a0141;

    public static final int img_google = 0x7f0a0142;

    public static final int img_home = 0x7f0a0143;

    public static final int img_home1 = 0x7f0a0144;

    public static final int img_home_collection = 0x7f0a0145;

    public static final int img_home_download = 0x7f0a0146;

    public static final int img_home_fav = 0x7f0a0147;

    public static final int img_home_history = 0x7f0a0148;

    public static final int img_preview = 0x7f0a0149;

    public static final int img_preview1 = 0x7f0a014a;

    public static final int img_screenshot = 0x7f0a014b;

    public static final int img_select = 0x7f0a014c;

    public static final int img_wallpaper = 0x7f0a014d;

    public static final int img_weather = 0x7f0a014e;

    public static final int img_weather1 = 0x7f0a014f;

    public static final int input = 0x7f0a0154;

    public static final int ivAudio1 = 0x7f0a0159;

    public static final int ivAudio2 = 0x7f0a015a;

    public static final int ivBack = 0x7f0a015b;

    public static final int ivCamera1 = 0x7f0a015c;

    public static final int ivCamera2 = 0x7f0a015d;

    public static final int ivClose = 0x7f0a015e;

    public static final int ivClose1 = 0x7f0a015f;

    public static final int ivCloseScreenShot = 0x7f0a0160;

    public static final int ivDelete = 0x7f0a0161;

    public static final int ivDownload = 0x7f0a0162;

    public static final int ivFClose = 0x7f0a0163;

    public static final int ivFNext = 0x7f0a0164;

    public static final int ivImage = 0x7f0a0165;

    public static final int ivLink = 0x7f0a0166;

    public static final int ivMenu = 0x7f0a0167;

    public static final int ivNext = 0x7f0a0168;

    public static final int ivPrevious = 0x7f0a0169;

    public static final int ivQrCode = 0x7f0a016a;

    public static final int ivQrCode1 = 0x7f0a016b;

    public static final int ivShare = 0x7f0a016c;

    public static final int ivTabs = 0x7f0a016d;

    public static final int iv_about_us = 0x7f0a016e;

    public static final int iv_menu_1 = 0x7f0a016f;

    public static final int iv_menu_10 = 0x7f0a0170;

    public static final int iv_menu_11 = 0x7f0a0171;

    public static final int iv_menu_12 = 0x7f0a0172;

    public static final int iv_menu_13 = 0x7f0a0173;

    public static final int iv_menu_14 = 0x7f0a0174;

    public static final int iv_menu_15 = 0x7f0a0175;

    public static final int iv_menu_2 = 0x7f0a0176;

    public static final int iv_menu_3 = 0x7f0a0177;

    public static final int iv_menu_4 = 0x7f0a0178;

    public static final int iv_menu_5 = 0x7f0a0179;

    public static final int iv_menu_6 = 0x7f0a017a;

    public static final int iv_menu_7 = 0x7f0a017b;

    public static final int iv_menu_8 = 0x7f0a017c;

    public static final int iv_menu_9 = 0x7f0a017d;

    public static final int iv_more_app = 0x7f0a017e;

    public static final int iv_privacy = 0x7f0a017f;

    public static final int iv_rate_us = 0x7f0a0180;

    public static final int iv_share_us = 0x7f0a0181;

    public static final int iv_thumb = 0x7f0a0182;

    public static final int iv_up = 0x7f0a0183;

    public static final int ivmoreSettings = 0x7f0a0184;

    public static final int lan = 0x7f0a0188;

    public static final int layout_normal = 0x7f0a018a;

    public static final int layout_private = 0x7f0a018b;

    public static final int layout_second = 0x7f0a018c;

    public static final int li_11 = 0x7f0a0190;

    public static final int li_card_progress = 0x7f0a0191;

    public static final int li_check = 0x7f0a0192;

    public static final int li_image_back = 0x7f0a0193;

    public static final int li_item_main = 0x7f0a0194;

    public static final int li_main = 0x7f0a0195;

    public static final int li_recent_searches = 0x7f0a0196;

    public static final int li_recent_searches1 = 0x7f0a0197;

    public static final int li_top = 0x7f0a0198;

    public static final int linearProgressIndicator = 0x7f0a019d;

    public static final int listLanguages = 0x7f0a019e;

    public static final int llAddToFav = 0x7f0a01a1;

    public static final int llAddToScreen = 0x7f0a01a2;

    public static final int llAddURL = 0x7f0a01a3;

    public static final int llAddtoCollection = 0x7f0a01a4;

    public static final int llBottomBar = 0x7f0a01a5;

    public static final int llButton = 0x7f0a01a6;

    public static final int llButtons = 0x7f0a01a7;

    public static final int llDesktopSite = 0x7f0a01a8;

    public static final int llDownloadPage = 0x7f0a01a9;

    public static final int llEncodingText = 0x7f0a01aa;

    public static final int llExitBrowser = 0x7f0a01ab;

    public static final int llFind = 0x7f0a01ac;

    public static final int llFindOnPage = 0x7f0a01ad;

    public static final int llFirst = 0x7f0a01ae;

    public static final int llHeader = 0x7f0a01af;

    public static final int llHome = 0x7f0a01b0;

    public static final int llImageSearch = 0x7f0a01b1;

    public static final int llMain = 0x7f0a01b2;

    public static final int llNewPrivateTab = 0x7f0a01b3;

    public static final int llNewTab = 0x7f0a01b4;

    public static final int llPrint = 0x7f0a01b5;

    public static final int llReadAloud = 0x7f0a01b6;

    public static final int llRenderingText = 0x7f0a01b7;

    public static final int llScreen = 0x7f0a01b8;

    public static final int llScreenshot = 0x7f0a01b9;

    public static final int llSearchBar = 0x7f0a01ba;

    public static final int llSecond = 0x7f0a01bb;

    public static final int llShopping = 0x7f0a01bc;

    public static final int llTheme = 0x7f0a01bd;

    public static final int llURLbox = 0x7f0a01be;

    public static final int llUserAgent = 0x7f0a01bf;

    public static final int llVoiceSearch = 0x7f0a01c0;

    public static final int llWebSearch = 0x7f0a01c1;

    public static final int ll_bottom_cancel = 0x7f0a01c2;

    public static final int ll_right = 0x7f0a01c3;

    public static final int ll_right1 = 0x7f0a01c4;

    public static final int ll_top = 0x7f0a01c5;

    public static final int lldummyLayout = 0x7f0a01c6;

    public static final int lout_about_us = 0x7f0a01c8;

    public static final int lout_banner = 0x7f0a01c9;

    public static final int lout_bottom = 0x7f0a01ca;

    public static final int lout_home_option = 0x7f0a01cb;

    public static final int lout_main = 0x7f0a01cc;

    public static final int lout_more_app = 0x7f0a01cd;

    public static final int lout_privacy_policy = 0x7f0a01ce;

    public static final int lout_rate_us = 0x7f0a01cf;

    public static final int lout_setting_menu = 0x7f0a01d0;

    public static final int lout_share_us = 0x7f0a01d1;

    public static final int lout_tabs = 0x7f0a01d2;

    public static final int mAddress = 0x7f0a01d4;

    public static final int mName = 0x7f0a01d5;

    public static final int mainLayout = 0x7f0a01d6;

    public static final int masked = 0x7f0a01d8;

    public static final int materialrecents_recentContent = 0x7f0a01ef;

    public static final int materialrecents_recentHeader = 0x7f0a01f0;

    public static final int materialrecents_recentIcon = 0x7f0a01f1;

    public static final int materialrecents_recentTitle = 0x7f0a01f2;

    public static final int noDataLayout = 0x7f0a022c;

    public static final int parentLay = 0x7f0a0240;

    public static final int pb = 0x7f0a0247;

    public static final int previewRecycler = 0x7f0a024f;

    public static final int previewRecycler1 = 0x7f0a0250;

    public static final int privacyPolicyLayout = 0x7f0a0252;

    public static final int privacy_progress = 0x7f0a0253;

    public static final int profileCard = 0x7f0a0254;

    public static final int profiledummy = 0x7f0a0255;

    public static final int progressLayout = 0x7f0a0256;

    public static final int radioSelected = 0x7f0a025b;

    public static final int rbUrlName = 0x7f0a025e;

    public static final int rdBig5 = 0x7f0a025f;

    public static final int rdCustom = 0x7f0a0260;

    public static final int rdDark = 0x7f0a0261;

    public static final int rdDefault = 0x7f0a0262;

    public static final int rdDesktop = 0x7f0a0263;

    public static final int rdEUCJP = 0x7f0a0264;

    public static final int rdEUCKR = 0x7f0a0265;

    public static final int rdGBK = 0x7f0a0266;

    public static final int rdGrayscale = 0x7f0a0267;

    public static final int rdISO2022JP = 0x7f0a0268;

    public static final int rdISO88591 = 0x7f0a0269;

    public static final int rdIncreaseConstant = 0x7f0a026a;

    public static final int rdInverted = 0x7f0a026b;

    public static final int rdInvertedGray = 0x7f0a026c;

    public static final int rdLight = 0x7f0a026d;

    public static final int rdMobile = 0x7f0a026e;

    public static final int rdNewTab = 0x7f0a026f;

    public static final int rdNormal = 0x7f0a0270;

    public static final int rdSHIFT_JS = 0x7f0a0271;

    public static final int rdSpecificPage = 0x7f0a0272;

    public static final int rdTitle = 0x7f0a0273;

    public static final int rdURL = 0x7f0a0274;

    public static final int rdUTF8 = 0x7f0a0275;

    public static final int recyclerData = 0x7f0a0277;

    public static final int recyclerView = 0x7f0a0278;

    public static final int reload_page = 0x7f0a0279;

    public static final int reload_page1 = 0x7f0a027a;

    public static final int reltoolbar = 0x7f0a027b;

    public static final int rlBrowserSetting = 0x7f0a0283;

    public static final int rlHome = 0x7f0a0284;

    public static final int rlHome1 = 0x7f0a0285;

    public static final int rlTab = 0x7f0a0286;

    public static final int rlToolBar = 0x7f0a0287;

    public static final int rl_retry = 0x7f0a0288;

    public static final int rl_screenshot_layout = 0x7f0a0289;

    public static final int rl_weatherData = 0x7f0a028a;

    public static final int rl_webViewContainer1 = 0x7f0a028b;

    public static final int rllayoutContent = 0x7f0a028c;

    public static final int rvAddUrl = 0x7f0a028f;

    public static final int rvCollection = 0x7f0a0290;

    public static final int rvDownload = 0x7f0a0291;

    public static final int rvFav = 0x7f0a0292;

    public static final int rvGoogle_search = 0x7f0a0293;

    public static final int rvHistory = 0x7f0a0294;

    public static final int rvLinks = 0x7f0a0295;

    public static final int rvLinks1 = 0x7f0a0296;

    public static final int rvMain = 0x7f0a0297;

    public static final int rvRecentSearch = 0x7f0a0298;

    public static final int rvSettingFontSize = 0x7f0a0299;

    public static final int rvTheme = 0x7f0a029a;

    public static final int rv_horizontal_picker = 0x7f0a029b;

    public static final int rv_main_skin = 0x7f0a029c;

    public static final int seekbar = 0x7f0a02c0;

    public static final int standard_bottom_sheet = 0x7f0a02e0;

    public static final int tabLayout = 0x7f0a02ec;

    public static final int textTitle = 0x7f0a031b;

    public static final int toolbar = 0x7f0a032c;

    public static final int tv2 = 0x7f0a0338;

    public static final int tv3 = 0x7f0a0339;

    public static final int tvAddUrl = 0x7f0a033a;

    public static final int tvAdvanceSetting = 0x7f0a033b;

    public static final int tvAppearance = 0x7f0a033c;

    public static final int tvBrowsing_note = 0x7f0a033d;

    public static final int tvCancel = 0x7f0a033e;

    public static final int tvCancelUrl = 0x7f0a033f;

    public static final int tvChangeFont = 0x7f0a0340;

    public static final int tvChangeLanguage = 0x7f0a0341;

    public static final int tvChangeTheme = 0x7f0a0342;

    public static final int tvDisplaySetting = 0x7f0a0343;

    public static final int tvDone = 0x7f0a0344;

    public static final int tvDownloadImage = 0x7f0a0345;

    public static final int tvEncodingText = 0x7f0a0346;

    public static final int tvGeneralSetting = 0x7f0a0347;

    public static final int tvHomePage = 0x7f0a0348;

    public static final int tvInPrivate = 0x7f0a0349;

    public static final int tvName = 0x7f0a034a;

    public static final int tvNoCollection = 0x7f0a034b;

    public static final int tvNoDownload = 0x7f0a034c;

    public static final int tvNoFav = 0x7f0a034d;

    public static final int tvNoHistory = 0x7f0a034e;

    public static final int tvOk = 0x7f0a034f;

    public static final int tvPolicy = 0x7f0a0350;

    public static final int tvPrivacy = 0x7f0a0351;

    public static final int tvPrivate = 0x7f0a0352;

    public static final int tvRenderingMode = 0x7f0a0353;

    public static final int tvSearch = 0x7f0a0354;

    public static final int tvSearchEngine = 0x7f0a0355;

    public static final int tvSearchSubTitle = 0x7f0a0356;

    public static final int tvShareImage = 0x7f0a0357;

    public static final int tvStopReading = 0x7f0a0358;

    public static final int tvTabDownloadStatus = 0x7f0a0359;

    public static final int tvTabLink = 0x7f0a035a;

    public static final int tvTabTitle = 0x7f0a035b;

    public static final int tvTabs = 0x7f0a035c;

    public static final int tvTextSize = 0x7f0a035d;

    public static final int tvTitle = 0x7f0a035e;

    public static final int tvURLBoxContents = 0x7f0a035f;

    public static final int tvUrl = 0x7f0a0360;

    public static final int tvUrlLink = 0x7f0a0361;

    public static final int tvUserAgent = 0x7f0a0362;

    public static final int tv_instruction = 0x7f0a0363;

    public static final int tv_title = 0x7f0a0364;

    public static final int tvdefaultBrowser = 0x7f0a0365;

    public static final int txtClearAll = 0x7f0a0366;

    public static final int txtFind = 0x7f0a0367;

    public static final int txtLanguageName = 0x7f0a0368;

    public static final int txtSampleText = 0x7f0a0369;

    public static final int txtSearch = 0x7f0a036a;

    public static final int txtSearch1 = 0x7f0a036b;

    public static final int txtTitle = 0x7f0a036c;

    public static final int txtTitle1 = 0x7f0a036d;

    public static final int txtUserAgent = 0x7f0a036e;

    public static final int txt_collections_top = 0x7f0a036f;

    public static final int txt_downloads_top = 0x7f0a0370;

    public static final int txt_fav_top = 0x7f0a0371;

    public static final int txt_history_top = 0x7f0a0372;

    public static final int txt_menu_1 = 0x7f0a0373;

    public static final int txt_menu_10 = 0x7f0a0374;

    public static final int txt_menu_11 = 0x7f0a0375;

    public static final int txt_menu_12 = 0x7f0a0376;

    public static final int txt_menu_13 = 0x7f0a0377;

    public static final int txt_menu_14 = 0x7f0a0378;

    public static final int txt_menu_15 = 0x7f0a0379;

    public static final int txt_menu_2 = 0x7f0a037a;

    public static final int txt_menu_4 = 0x7f0a037b;

    public static final int txt_menu_5 = 0x7f0a037c;

    public static final int txt_menu_6 = 0x7f0a037d;

    public static final int txt_menu_7 = 0x7f0a037e;

    public static final int txt_menu_8 = 0x7f0a037f;

    public static final int txt_menu_9 = 0x7f0a0380;

    public static final int txt_message = 0x7f0a0381;

    public static final int txt_normal = 0x7f0a0382;

    public static final int txt_private = 0x7f0a0383;

    public static final int txt_save = 0x7f0a0384;

    public static final int txt_setting_top = 0x7f0a0385;

    public static final int txt_share = 0x7f0a0386;

    public static final int txt_title = 0x7f0a0387;

    public static final int txt_version = 0x7f0a0388;

    public static final int txt_waether_type = 0x7f0a0389;

    public static final int txt_weather_temp = 0x7f0a038a;

    public static final int userImageProfile = 0x7f0a0390;

    public static final int viewPager_tabs = 0x7f0a0392;

    public static final int view_normal = 0x7f0a0393;

    public static final int view_private = 0x7f0a0395;

    public static final int viewpager = 0x7f0a039b;

    public static final int viewpager3 = 0x7f0a039c;

    public static final int visible = 0x7f0a039d;

    public static final int webview = 0x7f0a039f;

    public static final int webviewFrame = 0x7f0a03a0;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about_us = 0x7f0d001c;

    public static final int activity_add_custom_link = 0x7f0d001d;

    public static final int activity_advance = 0x7f0d001e;

    public static final int activity_appereance = 0x7f0d001f;

    public static final int activity_display_setting = 0x7f0d0020;

    public static final int activity_favourites = 0x7f0d0021;

    public static final int activity_favourites1 = 0x7f0d0022;

    public static final int activity_general_settings = 0x7f0d0023;

    public static final int activity_home = 0x7f0d0024;

    public static final int activity_homesetting = 0x7f0d0025;

    public static final int activity_language_select = 0x7f0d0026;

    public static final int activity_privacy = 0x7f0d0027;

    public static final int activity_privacy_policy = 0x7f0d0028;

    public static final int activity_searchsetting = 0x7f0d0029;

    public static final int activity_setting_font_size = 0x7f0d002a;

    public static final int activity_settings = 0x7f0d002b;

    public static final int activity_splash = 0x7f0d002c;

    public static final int activity_tab2 = 0x7f0d002d;

    public static final int activity_theme = 0x7f0d002e;

    public static final int custom_icon_layout = 0x7f0d0055;

    public static final int dialog_add_url = 0x7f0d0065;

    public static final int dialog_alert = 0x7f0d0066;

    public static final int dialog_confirm = 0x7f0d0067;

    public static final int dialog_default_browser = 0x7f0d0068;

    public static final int dialog_link_update = 0x7f0d0069;

    public static final int dialog_no_network = 0x7f0d006a;

    public static final int dlg_displayimage = 0x7f0d006b;

    public static final int dlg_home_1 = 0x7f0d006c;

    public static final int dlg_home_private_1 = 0x7f0d006d;

    public static final int dlg_rendering_mode = 0x7f0d006e;

    public static final int dlg_text_encoding = 0x7f0d006f;

    public static final int dlg_url_box_content = 0x7f0d0070;

    public static final int dlg_user_agent = 0x7f0d0071;

    public static final int fragment_adapter = 0x7f0d0073;

    public static final int fragment_collection = 0x7f0d0074;

    public static final int fragment_download = 0x7f0d0075;

    public static final int fragment_favourites = 0x7f0d0076;

    public static final int fragment_history = 0x7f0d0077;

    public static final int fragment_normal_tabs = 0x7f0d0078;

    public static final int fragment_web_page = 0x7f0d0079;

    public static final int item_ad = 0x7f0d007a;

    public static final int item_add_url = 0x7f0d007b;

    public static final int item_collection = 0x7f0d007c;

    public static final int item_editext = 0x7f0d007d;

    public static final int item_fav = 0x7f0d007e;

    public static final int item_font_size = 0x7f0d007f;

    public static final int item_history = 0x7f0d0080;

    public static final int item_language_select = 0x7f0d0081;

    public static final int item_mlink = 0x7f0d0082;

    public static final int item_recent_search = 0x7f0d0083;

    public static final int item_search = 0x7f0d0084;

    public static final int item_show_more = 0x7f0d0085;

    public static final int item_theme_data = 0x7f0d0086;

    public static final int item_theme_data_horizontal = 0x7f0d0087;

    public static final int main_back_selection_dialog = 0x7f0d008d;

    public static final int materialrecents_recent_card = 0x7f0d009c;

    public static final int rate_dialog_bottom_sheet = 0x7f0d00c3;

    public static final int row_item = 0x7f0d00c4;

    public static final int row_item_1 = 0x7f0d00c5;

    public static final int row_item_1_dummy = 0x7f0d00c6;

    public static final int row_item_dummy = 0x7f0d00c7;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_foreground = 0x7f0f0001;

    public static final int ic_launcher_round = 0x7f0f0002;
  }

  public static final class raw {
    private raw() {}

    public static final int consumer_onesignal_keep = 0x7f110000;

    public static final int zxing_beep = 0x7f110002;
  }

  public static final class string {
    private string() {}

    public static final int Block_3rd_party_cookies = 0x7f120000;

    public static final int EUCJP = 0x7f120001;

    public static final int EUCKR = 0x7f120002;

    public static final int ISO2022JP = 0x7f120003;

    public static final int ISO88591 = 0x7f120004;

    public static final int Privacy_Policy = 0x7f120005;

    public static final int SHIFT_JS = 0x7f120006;

    public static final int Save_your_passwords = 0x7f120007;

    public static final int Skin = 0x7f120008;

    public static final int UTF8 = 0x7f120009;

    public static final int a_specific_page = 0x7f12000a;

    public static final int abc_toolbar_collapse_description = 0x7f120025;

    public static final int about_us = 0x7f120026;

    public static final int aboutus = 0x7f120027;

    public static final int action_no = 0x7f120028;

    public static final int action_yes = 0x7f120029;

    public static final int add_to_collection = 0x7f12002a;

    public static final int add_to_favourites = 0x7f12002b;

    public static final int add_to_screen = 0x7f12002c;

    public static final int add_to_speed_dial = 0x7f12002d;

    public static final int added = 0x7f12002e;

    public static final int added_collection = 0x7f12002f;

    public static final int advance_setting = 0x7f120032;

    public static final int app_name = 0x7f120035;

    public static final int app_version = 0x7f120036;

    public static final int appreance = 0x7f120038;

    public static final int basic = 0x7f120039;

    public static final int big5 = 0x7f12003a;

    public static final int block_images = 0x7f12003b;

    public static final int both_feild_verification = 0x7f12003d;

    public static final int bottom_sheet_behavior = 0x7f12003e;

    public static final int bottomsheet_action_expand_halfway = 0x7f120041;

    public static final int browsing_note = 0x7f120044;

    public static final int cancel = 0x7f120045;

    public static final int change_language = 0x7f120046;

    public static final int character_counter_content_description = 0x7f120047;

    public static final int character_counter_overflowed_content_description = 0x7f120048;

    public static final int character_counter_pattern = 0x7f120049;

    public static final int clear_all = 0x7f12004a;

    public static final int clear_cache = 0x7f12004b;

    public static final int clear_cookies = 0x7f12004c;

    public static final int clear_history = 0x7f12004d;

    public static final int clear_text_end_icon_content_description = 0x7f12004e;

    public static final int clear_web_storage = 0x7f12004f;

    public static final int close = 0x7f120050;

    public static final int collection_delete_instruction = 0x7f120051;

    public static final int collection_download_instruction = 0x7f120052;

    public static final int collections = 0x7f120053;

    public static final int copy_toast_msg = 0x7f120066;

    public static final int custom_user_agent = 0x7f120068;

    public static final int dark_theme = 0x7f120069;

    public static final int default_br_sub_text = 0x7f12006a;

    public static final int default_br_title_text = 0x7f12006b;

    public static final int default_text = 0x7f12006c;

    public static final int default_user_agent = 0x7f12006d;

    public static final int default_web_client_id = 0x7f12006e;

    public static final int define_zxingandroidembedded = 0x7f12006f;

    public static final int dekstop_site = 0x7f120070;

    public static final int delete = 0x7f120071;

    public static final int delete_tab = 0x7f120072;

    public static final int deleted = 0x7f120073;

    public static final int desktop_user_agent = 0x7f120074;

    public static final int desktop_user_agent_value = 0x7f120075;

    public static final int display_default = 0x7f120076;

    public static final int display_setting = 0x7f120077;

    public static final int do_not_track = 0x7f120078;

    public static final int done = 0x7f120079;

    public static final int download_image = 0x7f12007a;

    public static final int download_page = 0x7f12007b;

    public static final int downloads = 0x7f12007c;

    public static final int duckduckgo = 0x7f12007d;

    public static final int dummy_text = 0x7f12007e;

    public static final int edit = 0x7f12007f;

    public static final int enable_cookies = 0x7f120080;

    public static final int enable_javascript = 0x7f120081;

    public static final int enable_text_reflow = 0x7f120082;

    public static final int enter_user_agent = 0x7f120083;

    public static final int error_icon_content_description = 0x7f120085;

    public static final int error_occured = 0x7f120086;

    public static final int et_hint_address = 0x7f120087;

    public static final int et_name_hint = 0x7f120088;

    public static final int exit_browser = 0x7f120089;

    public static final int exit_msg = 0x7f12008a;

    public static final int exposed_dropdown_menu_content_description = 0x7f12008b;

    public static final int fab_transformation_scrim_behavior = 0x7f12008c;

    public static final int fab_transformation_sheet_behavior = 0x7f12008d;

    public static final int failed = 0x7f12008e;

    public static final int fallback_menu_item_copy_link = 0x7f12008f;

    public static final int fallback_menu_item_open_in_browser = 0x7f120090;

    public static final int fallback_menu_item_share_link = 0x7f120091;

    public static final int fav_success = 0x7f120092;

    public static final int favourites = 0x7f120093;

    public static final int file_download_sucess = 0x7f120095;

    public static final int file_warn = 0x7f120096;

    public static final int find_on_page = 0x7f120097;

    public static final int font_size = 0x7f120098;

    public static final int font_size1 = 0x7f120099;

    public static final int full_screen_mode = 0x7f12009a;

    public static final int gbk = 0x7f12009b;

    public static final int gcm_defaultSenderId = 0x7f12009c;

    public static final int general_setting = 0x7f12009d;

    public static final int google_api_key = 0x7f12009e;

    public static final int google_app_id = 0x7f12009f;

    public static final int google_crash_reporting_api_key = 0x7f1200a0;

    public static final int google_link = 0x7f1200a1;

    public static final int google_storage_bucket = 0x7f1200a2;

    public static final int grayscale = 0x7f1200a3;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1200a4;

    public static final int hide_statusbar = 0x7f1200a5;

    public static final int history = 0x7f1200a6;

    public static final int history_delete_instruction = 0x7f1200a7;

    public static final int home = 0x7f1200a8;

    public static final int homepage = 0x7f1200a9;

    public static final int icon_content_description = 0x7f1200aa;

    public static final int identifying_header = 0x7f1200ab;

    public static final int image_selection_warn = 0x7f1200ac;

    public static final int img_search_warn = 0x7f1200ad;

    public static final int increaseconstant = 0x7f1200ae;

    public static final int inverted = 0x7f1200af;

    public static final int invertedgrayscale = 0x7f1200b0;

    public static final int item_view_role_description = 0x7f1200b1;

    public static final int language_title = 0x7f1200b2;

    public static final int light_theme = 0x7f1200bc;

    public static final int link1 = 0x7f1200bd;

    public static final int link1n = 0x7f1200be;

    public static final int link2 = 0x7f1200bf;

    public static final int link2n = 0x7f1200c0;

    public static final int link3 = 0x7f1200c1;

    public static final int link3n = 0x7f1200c2;

    public static final int link4 = 0x7f1200c3;

    public static final int link4n = 0x7f1200c4;

    public static final int link5 = 0x7f1200c5;

    public static final int link5n = 0x7f1200c6;

    public static final int link6 = 0x7f1200c7;

    public static final int link6n = 0x7f1200c8;

    public static final int link7 = 0x7f1200c9;

    public static final int link7n = 0x7f1200ca;

    public static final int link8 = 0x7f1200cb;

    public static final int link8n = 0x7f1200cc;

    public static final int load_pages_in_overview_mode = 0x7f1200cd;

    public static final int loc_permission_warn = 0x7f1200ce;

    public static final int location_access = 0x7f1200cf;

    public static final int location_permission = 0x7f1200d0;

    public static final int mobile_user_agent = 0x7f1200f6;

    public static final int mobile_user_agent_value = 0x7f1200f7;

    public static final int more_app = 0x7f1200f8;

    public static final int new_inprivate_tab = 0x7f12013a;

    public static final int new_private_tab_added = 0x7f12013b;

    public static final int new_tab = 0x7f12013c;

    public static final int new_tab_added = 0x7f12013d;

    public static final int next = 0x7f12013e;

    public static final int no = 0x7f12013f;

    public static final int no_collection = 0x7f120140;

    public static final int no_downloads = 0x7f120141;

    public static final int no_fav = 0x7f120142;

    public static final int no_history = 0x7f120143;

    public static final int no_internet_warn = 0x7f120144;

    public static final int no_matches = 0x7f120145;

    public static final int no_support_app_warn = 0x7f120146;

    public static final int normal = 0x7f120147;

    public static final int not_really = 0x7f120148;

    public static final int offline_notification_text = 0x7f120149;

    public static final int offline_notification_title = 0x7f12014a;

    public static final int offline_opt_in_confirm = 0x7f12014b;

    public static final int offline_opt_in_confirmation = 0x7f12014c;

    public static final int offline_opt_in_decline = 0x7f12014d;

    public static final int offline_opt_in_message = 0x7f12014e;

    public static final int offline_opt_in_title = 0x7f12014f;

    public static final int ok = 0x7f120150;

    public static final int page_saved = 0x7f120151;

    public static final int password_toggle_content_description = 0x7f120152;

    public static final int path_password_eye = 0x7f120153;

    public static final int path_password_eye_mask_strike_through = 0x7f120154;

    public static final int path_password_eye_mask_visible = 0x7f120155;

    public static final int path_password_strike_through = 0x7f120156;

    public static final int permission_warn = 0x7f120157;

    public static final int print = 0x7f120159;

    public static final int print_completed = 0x7f12015a;

    public static final int print_failed = 0x7f12015b;

    public static final int privacy = 0x7f12015c;

    public static final int privacy_policy = 0x7f12015d;

    public static final int private_mode = 0x7f12015e;

    public static final int private_mode_description = 0x7f12015f;

    public static final int private_tab = 0x7f120160;

    public static final int project_id = 0x7f120161;

    public static final int publisher = 0x7f120162;

    public static final int rate_us = 0x7f120163;

    public static final int read_aloud = 0x7f120164;

    public static final int recent_searches = 0x7f120165;

    public static final int removed_collection = 0x7f120166;

    public static final int removed_download = 0x7f120167;

    public static final int removed_fav = 0x7f120168;

    public static final int removed_history = 0x7f120169;

    public static final int rendering_mode = 0x7f12016a;

    public static final int restart = 0x7f12016b;

    public static final int s1 = 0x7f12016c;

    public static final int s2 = 0x7f12016d;

    public static final int s3 = 0x7f12016e;

    public static final int s4 = 0x7f12016f;

    public static final int s5 = 0x7f120170;

    public static final int s6 = 0x7f120171;

    public static final int s7 = 0x7f120172;

    public static final int save = 0x7f120173;

    public static final int screenshot = 0x7f120174;

    public static final int search = 0x7f120175;

    public static final int search2 = 0x7f120176;

    public static final int search_menu_title = 0x7f120177;

    public static final int search_site1 = 0x7f120178;

    public static final int search_site2 = 0x7f120179;

    public static final int search_site3 = 0x7f12017a;

    public static final int search_site4 = 0x7f12017b;

    public static final int search_title = 0x7f12017c;

    public static final int setting_permission = 0x7f120181;

    public static final int setting_permission1 = 0x7f120182;

    public static final int settings = 0x7f120183;

    public static final int share = 0x7f120184;

    public static final int share_image = 0x7f120185;

    public static final int share_us = 0x7f120186;

    public static final int shopping = 0x7f120187;

    public static final int shopping_link = 0x7f120188;

    public static final int show_less = 0x7f120189;

    public static final int show_more = 0x7f12018a;

    public static final int speed_dial = 0x7f12018d;

    public static final int status_bar_notification_info_overflow = 0x7f12018e;

    public static final int stop_reading = 0x7f12018f;

    public static final int storage_permission = 0x7f120190;

    public static final int str_private = 0x7f120191;

    public static final int t2 = 0x7f120192;

    public static final int t3 = 0x7f120193;

    public static final int text_encoding = 0x7f120194;

    public static final int text_size = 0x7f120195;

    public static final int text_size1 = 0x7f120196;

    public static final int theme = 0x7f120197;

    public static final int title = 0x7f120198;

    public static final int unfavorite = 0x7f120199;

    public static final int update_downloaded = 0x7f12019a;

    public static final int url = 0x7f12019b;

    public static final int urlbox_contents = 0x7f12019c;

    public static final int use_wide_port = 0x7f12019d;

    public static final int user_agent = 0x7f12019e;

    public static final int voice_search = 0x7f12019f;

    public static final int web_note = 0x7f1201a1;

    public static final int web_note2 = 0x7f1201a2;

    public static final int web_page_setting = 0x7f1201a3;

    public static final int web_search = 0x7f1201a4;

    public static final int yes = 0x7f1201a5;

    public static final int zxing_app_name = 0x7f1201a6;

    public static final int zxing_button_ok = 0x7f1201a7;

    public static final int zxing_msg_camera_framework_bug = 0x7f1201a8;

    public static final int zxing_msg_default_status = 0x7f1201a9;
  }

  public static final class style {
    private style() {}

    public static final int CustomBottomSheetDialogTheme = 0x7f13011c;

    public static final int CustomBottomSheetDialogThemeDark = 0x7f13011d;

    public static final int CustomBottomSheetStyle = 0x7f13011e;

    public static final int LoginTextInputLayoutStyle = 0x7f130120;

    public static final int Theme_Browser = 0x7f130221;

    public static final int WideDialog = 0x7f1302e3;

    public static final int more_menu_home_icon = 0x7f13045a;

    public static final int more_menu_home_text = 0x7f13045b;

    public static final int more_menu_icon = 0x7f13045c;

    public static final int more_menu_icon1 = 0x7f13045d;

    public static final int setting_back_button = 0x7f13045e;

    public static final int setting_check = 0x7f13045f;

    public static final int setting_image_other = 0x7f130460;

    public static final int setting_layout = 0x7f130461;

    public static final int setting_right_icon = 0x7f130462;

    public static final int setting_txt_other = 0x7f130463;
  }

  public static final class xml {
    private xml() {}

    public static final int image_share_filepaths = 0x7f150000;

    public static final int network_security_config = 0x7f150001;

    public static final int provider_paths = 0x7f150002;

    public static final int remote_config_defaults = 0x7f150003;
  }
}
