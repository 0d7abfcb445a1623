package com.dalrerel.aiot.common;

/**
 * Every field below is a public static final int set from a literal, so Java treats it as a
 * compile-time constant. Callers copy the number into their own class files at compile time. A
 * changed value reaches a caller only when that caller is recompiled. Because they are constants,
 * these fields are legal in annotation values and in switch case labels, where a field that is not
 * final would be rejected.
 */
public final class R2 {
    /**
     * Holds 576 values, running from 3109 to 3684 with a step of one and no gaps or repeats (3684
     * - 3109 + 1 = 576). Each field's value is its position in this list plus 3109. Keeping that
     * rule means any name added or removed in the middle shifts every value after it, and every
     * class that inlined those values must then be rebuilt.
     */
    public final static class dimen {
        /**
         * First value of the run. Anything after it that must stay consecutive counts up from
         * here.
         */
        public final static int dp_163 = 3109;
        public final static int dp_164 = 3110;
        public final static int dp_165 = 3111;
        public final static int dp_166 = 3112;
        public final static int dp_167 = 3113;
        public final static int dp_168 = 3114;
        public final static int dp_169 = 3115;
        /**
         * The names are sorted by comparing characters, not by numeric value. At the fifth
         * character, '7' is greater than '6', so dp_17 follows dp_169 and takes the next value,
         * 3116.
         */
        public final static int dp_17 = 3116;
        public final static int dp_170 = 3117;
        public final static int dp_171 = 3118;
        public final static int dp_172 = 3119;
        public final static int dp_173 = 3120;
        public final static int dp_174 = 3121;
        public final static int dp_175 = 3122;
        public final static int dp_176 = 3123;
        public final static int dp_177 = 3124;
        public final static int dp_178 = 3125;
        public final static int dp_179 = 3126;
        public final static int dp_18 = 3127;
        public final static int dp_180 = 3128;
        public final static int dp_181 = 3129;
        public final static int dp_182 = 3130;
        public final static int dp_183 = 3131;
        public final static int dp_184 = 3132;
        public final static int dp_185 = 3133;
        public final static int dp_186 = 3134;
        public final static int dp_187 = 3135;
        public final static int dp_188 = 3136;
        public final static int dp_189 = 3137;
        public final static int dp_19 = 3138;
        public final static int dp_190 = 3139;
        public final static int dp_191 = 3140;
        /**
         * A name with a second underscore group sorts directly after its prefix, here dp_191. It
         * still takes the next number in the run, 3141, with no gap around it.
         */
        public final static int dp_191_25 = 3141;
        public final static int dp_192 = 3142;
        public final static int dp_193 = 3143;
        public final static int dp_194 = 3144;
        public final static int dp_195 = 3145;
        public final static int dp_196 = 3146;
        public final static int dp_197 = 3147;
        public final static int dp_198 = 3148;
        public final static int dp_199 = 3149;
        /**
         * '_' has a higher character code than any digit, so dp_1_5 comes after every dp_1 name
         * that is followed by a digit, ending with dp_199. It gets 3150, one above dp_199's 3149.
         */
        public final static int dp_1_5 = 3150;
        /**
         * dp_2 comes only after all names starting with "dp_1" are done, so single-digit names are
         * scattered through the list instead of being grouped at the top.
         */
        public final static int dp_2 = 3151;
        public final static int dp_20 = 3152;
        public final static int dp_200 = 3153;
        public final static int dp_201 = 3154;
        public final static int dp_202 = 3155;
        public final static int dp_203 = 3156;
        public final static int dp_204 = 3157;
        public final static int dp_205 = 3158;
        public final static int dp_206 = 3159;
        public final static int dp_207 = 3160;
        public final static int dp_208 = 3161;
        public final static int dp_209 = 3162;
        public final static int dp_21 = 3163;
        public final static int dp_210 = 3164;
        public final static int dp_211 = 3165;
        public final static int dp_212 = 3166;
        public final static int dp_213 = 3167;
        public final static int dp_214 = 3168;
        public final static int dp_215 = 3169;
        public final static int dp_216 = 3170;
        public final static int dp_217 = 3171;
        public final static int dp_218 = 3172;
        public final static int dp_219 = 3173;
        public final static int dp_22 = 3174;
        public final static int dp_220 = 3175;
        public final static int dp_221 = 3176;
        public final static int dp_222 = 3177;
        public final static int dp_223 = 3178;
        public final static int dp_224 = 3179;
        public final static int dp_225 = 3180;
        public final static int dp_226 = 3181;
        public final static int dp_227 = 3182;
        public final static int dp_228 = 3183;
        public final static int dp_229 = 3184;
        public final static int dp_23 = 3185;
        public final static int dp_230 = 3186;
        public final static int dp_231 = 3187;
        public final static int dp_232 = 3188;
        public final static int dp_233 = 3189;
        public final static int dp_234 = 3190;
        public final static int dp_235 = 3191;
        public final static int dp_236 = 3192;
        public final static int dp_237 = 3193;
        public final static int dp_238 = 3194;
        public final static int dp_239 = 3195;
        public final static int dp_24 = 3196;
        public final static int dp_240 = 3197;
        public final static int dp_241 = 3198;
        public final static int dp_242 = 3199;
        public final static int dp_243 = 3200;
        public final static int dp_244 = 3201;
        public final static int dp_245 = 3202;
        public final static int dp_246 = 3203;
        public final static int dp_247 = 3204;
        public final static int dp_248 = 3205;
        public final static int dp_249 = 3206;
        public final static int dp_25 = 3207;
        public final static int dp_250 = 3208;
        public final static int dp_251 = 3209;
        public final static int dp_252 = 3210;
        public final static int dp_253 = 3211;
        public final static int dp_254 = 3212;
        public final static int dp_255 = 3213;
        public final static int dp_256 = 3214;
        public final static int dp_257 = 3215;
        public final static int dp_258 = 3216;
        public final static int dp_259 = 3217;
        public final static int dp_26 = 3218;
        public final static int dp_260 = 3219;
        public final static int dp_261 = 3220;
        public final static int dp_262 = 3221;
        public final static int dp_263 = 3222;
        public final static int dp_264 = 3223;
        public final static int dp_265 = 3224;
        public final static int dp_266 = 3225;
        public final static int dp_267 = 3226;
        public final static int dp_268 = 3227;
        public final static int dp_269 = 3228;
        public final static int dp_27 = 3229;
        public final static int dp_270 = 3230;
        public final static int dp_271 = 3231;
        public final static int dp_272 = 3232;
        public final static int dp_273 = 3233;
        public final static int dp_274 = 3234;
        public final static int dp_275 = 3235;
        public final static int dp_276 = 3236;
        public final static int dp_277 = 3237;
        public final static int dp_278 = 3238;
        public final static int dp_279 = 3239;
        public final static int dp_28 = 3240;
        public final static int dp_280 = 3241;
        public final static int dp_281 = 3242;
        public final static int dp_282 = 3243;
        public final static int dp_283 = 3244;
        public final static int dp_284 = 3245;
        public final static int dp_285 = 3246;
        public final static int dp_286 = 3247;
        public final static int dp_287 = 3248;
        public final static int dp_288 = 3249;
        public final static int dp_289 = 3250;
        public final static int dp_29 = 3251;
        public final static int dp_290 = 3252;
        public final static int dp_291 = 3253;
        public final static int dp_292 = 3254;
        public final static int dp_293 = 3255;
        public final static int dp_294 = 3256;
        public final static int dp_295 = 3257;
        public final static int dp_296 = 3258;
        public final static int dp_297 = 3259;
        public final static int dp_298 = 3260;
        public final static int dp_299 = 3261;
        /**
         * Same rule as dp_1_5: dp_2_5 follows dp_299 because '_' sorts after '9', giving 3262 next
         * to dp_299's 3261.
         */
        public final static int dp_2_5 = 3262;
        public final static int dp_3 = 3263;
        public final static int dp_30 = 3264;
        public final static int dp_300 = 3265;
        public final static int dp_301 = 3266;
        public final static int dp_302 = 3267;
        public final static int dp_303 = 3268;
        public final static int dp_304 = 3269;
        public final static int dp_305 = 3270;
        public final static int dp_306 = 3271;
        public final static int dp_307 = 3272;
        public final static int dp_308 = 3273;
        public final static int dp_309 = 3274;
        public final static int dp_31 = 3275;
        public final static int dp_310 = 3276;
        public final static int dp_311 = 3277;
        public final static int dp_312 = 3278;
        public final static int dp_313 = 3279;
        public final static int dp_314 = 3280;
        public final static int dp_315 = 3281;
        public final static int dp_316 = 3282;
        public final static int dp_317 = 3283;
        public final static int dp_318 = 3284;
        public final static int dp_319 = 3285;
        public final static int dp_32 = 3286;
        public final static int dp_320 = 3287;
        public final static int dp_321 = 3288;
        public final static int dp_322 = 3289;
        public final static int dp_323 = 3290;
        public final static int dp_324 = 3291;
        public final static int dp_325 = 3292;
        public final static int dp_326 = 3293;
        public final static int dp_327 = 3294;
        public final static int dp_328 = 3295;
        public final static int dp_329 = 3296;
        public final static int dp_33 = 3297;
        public final static int dp_330 = 3298;
        public final static int dp_331 = 3299;
        public final static int dp_332 = 3300;
        public final static int dp_333 = 3301;
        public final static int dp_334 = 3302;
        public final static int dp_335 = 3303;
        public final static int dp_336 = 3304;
        public final static int dp_337 = 3305;
        public final static int dp_338 = 3306;
        public final static int dp_339 = 3307;
        public final static int dp_34 = 3308;
        public final static int dp_340 = 3309;
        public final static int dp_341 = 3310;
        public final static int dp_342 = 3311;
        public final static int dp_343 = 3312;
        public final static int dp_344 = 3313;
        public final static int dp_345 = 3314;
        public final static int dp_346 = 3315;
        public final static int dp_347 = 3316;
        public final static int dp_348 = 3317;
        public final static int dp_349 = 3318;
        public final static int dp_35 = 3319;
        public final static int dp_350 = 3320;
        public final static int dp_351 = 3321;
        public final static int dp_352 = 3322;
        public final static int dp_353 = 3323;
        public final static int dp_354 = 3324;
        public final static int dp_355 = 3325;
        public final static int dp_356 = 3326;
        public final static int dp_357 = 3327;
        public final static int dp_358 = 3328;
        public final static int dp_359 = 3329;
        public final static int dp_36 = 3330;
        public final static int dp_360 = 3331;
        /**
         * The names jump from 360 to 365, but the values do not: dp_360 is 3331 and dp_365 is
         * 3332. Gaps in the names never open gaps in the numbering.
         */
        public final static int dp_365 = 3332;
        public final static int dp_37 = 3333;
        public final static int dp_370 = 3334;
        public final static int dp_38 = 3335;
        public final static int dp_39 = 3336;
        public final static int dp_3_5 = 3337;
        public final static int dp_4 = 3338;
        public final static int dp_40 = 3339;
        /**
         * dp_400 directly follows dp_40 (3339 then 3340) because "dp_40" is a prefix of "dp_400",
         * and a shorter prefix sorts first.
         */
        public final static int dp_400 = 3340;
        public final static int dp_41 = 3341;
        public final static int dp_410 = 3342;
        public final static int dp_415 = 3343;
        public final static int dp_42 = 3344;
        public final static int dp_422 = 3345;
        public final static int dp_43 = 3346;
        public final static int dp_44 = 3347;
        public final static int dp_45 = 3348;
        public final static int dp_46 = 3349;
        public final static int dp_47 = 3350;
        public final static int dp_472 = 3351;
        public final static int dp_48 = 3352;
        public final static int dp_49 = 3353;
        public final static int dp_4_5 = 3354;
        public final static int dp_5 = 3355;
        public final static int dp_50 = 3356;
        public final static int dp_500 = 3357;
        public final static int dp_51 = 3358;
        /**
         * The names jump from 51 to 516 while the values step from 3358 to 3359. The one-step rule
         * holds across the whole run no matter how the names are spread.
         */
        public final static int dp_516 = 3359;
        public final static int dp_517 = 3360;
        public final static int dp_518 = 3361;
        public final static int dp_519 = 3362;
        public final static int dp_52 = 3363;
        public final static int dp_520 = 3364;
        public final static int dp_521 = 3365;
        public final static int dp_522 = 3366;
        public final static int dp_523 = 3367;
        public final static int dp_524 = 3368;
        public final static int dp_525 = 3369;
        public final static int dp_526 = 3370;
        public final static int dp_527 = 3371;
        public final static int dp_528 = 3372;
        public final static int dp_529 = 3373;
        public final static int dp_53 = 3374;
        public final static int dp_530 = 3375;
        public final static int dp_531 = 3376;
        public final static int dp_532 = 3377;
        public final static int dp_533 = 3378;
        public final static int dp_534 = 3379;
        public final static int dp_535 = 3380;
        public final static int dp_536 = 3381;
        public final static int dp_537 = 3382;
        public final static int dp_538 = 3383;
        public final static int dp_539 = 3384;
        public final static int dp_54 = 3385;
        public final static int dp_540 = 3386;
        public final static int dp_541 = 3387;
        public final static int dp_542 = 3388;
        public final static int dp_543 = 3389;
        public final static int dp_544 = 3390;
        public final static int dp_545 = 3391;
        public final static int dp_546 = 3392;
        public final static int dp_547 = 3393;
        public final static int dp_548 = 3394;
        public final static int dp_549 = 3395;
        public final static int dp_55 = 3396;
        public final static int dp_550 = 3397;
        public final static int dp_551 = 3398;
        public final static int dp_552 = 3399;
        public final static int dp_553 = 3400;
        public final static int dp_554 = 3401;
        public final static int dp_555 = 3402;
        public final static int dp_556 = 3403;
        public final static int dp_557 = 3404;
        public final static int dp_558 = 3405;
        public final static int dp_559 = 3406;
        public final static int dp_56 = 3407;
        public final static int dp_560 = 3408;
        public final static int dp_561 = 3409;
        public final static int dp_562 = 3410;
        public final static int dp_563 = 3411;
        public final static int dp_564 = 3412;
        public final static int dp_565 = 3413;
        public final static int dp_566 = 3414;
        public final static int dp_567 = 3415;
        public final static int dp_568 = 3416;
        public final static int dp_569 = 3417;
        public final static int dp_57 = 3418;
        public final static int dp_570 = 3419;
        public final static int dp_571 = 3420;
        public final static int dp_572 = 3421;
        public final static int dp_573 = 3422;
        public final static int dp_574 = 3423;
        public final static int dp_575 = 3424;
        public final static int dp_576 = 3425;
        public final static int dp_577 = 3426;
        public final static int dp_578 = 3427;
        public final static int dp_579 = 3428;
        public final static int dp_58 = 3429;
        public final static int dp_580 = 3430;
        public final static int dp_581 = 3431;
        public final static int dp_582 = 3432;
        public final static int dp_583 = 3433;
        public final static int dp_584 = 3434;
        public final static int dp_585 = 3435;
        public final static int dp_586 = 3436;
        public final static int dp_587 = 3437;
        public final static int dp_588 = 3438;
        public final static int dp_589 = 3439;
        public final static int dp_59 = 3440;
        public final static int dp_590 = 3441;
        public final static int dp_591 = 3442;
        public final static int dp_592 = 3443;
        public final static int dp_593 = 3444;
        public final static int dp_594 = 3445;
        public final static int dp_595 = 3446;
        public final static int dp_596 = 3447;
        public final static int dp_597 = 3448;
        public final static int dp_598 = 3449;
        public final static int dp_599 = 3450;
        /**
         * dp_6 sorts only after dp_599 and takes 3451. Each single digit starts its own block in
         * this ordering.
         */
        public final static int dp_6 = 3451;
        public final static int dp_60 = 3452;
        public final static int dp_600 = 3453;
        public final static int dp_601 = 3454;
        public final static int dp_602 = 3455;
        public final static int dp_603 = 3456;
        public final static int dp_604 = 3457;
        public final static int dp_605 = 3458;
        public final static int dp_606 = 3459;
        public final static int dp_607 = 3460;
        public final static int dp_608 = 3461;
        public final static int dp_609 = 3462;
        public final static int dp_61 = 3463;
        public final static int dp_610 = 3464;
        public final static int dp_611 = 3465;
        public final static int dp_612 = 3466;
        public final static int dp_613 = 3467;
        public final static int dp_614 = 3468;
        public final static int dp_615 = 3469;
        public final static int dp_616 = 3470;
        public final static int dp_617 = 3471;
        public final static int dp_618 = 3472;
        public final static int dp_619 = 3473;
        public final static int dp_62 = 3474;
        public final static int dp_620 = 3475;
        public final static int dp_621 = 3476;
        public final static int dp_622 = 3477;
        public final static int dp_623 = 3478;
        public final static int dp_624 = 3479;
        public final static int dp_625 = 3480;
        public final static int dp_626 = 3481;
        public final static int dp_627 = 3482;
        public final static int dp_628 = 3483;
        public final static int dp_629 = 3484;
        public final static int dp_63 = 3485;
        public final static int dp_630 = 3486;
        public final static int dp_631 = 3487;
        public final static int dp_632 = 3488;
        public final static int dp_633 = 3489;
        public final static int dp_634 = 3490;
        public final static int dp_635 = 3491;
        public final static int dp_636 = 3492;
        public final static int dp_637 = 3493;
        public final static int dp_638 = 3494;
        public final static int dp_639 = 3495;
        public final static int dp_64 = 3496;
        public final static int dp_640 = 3497;
        public final static int dp_641 = 3498;
        public final static int dp_642 = 3499;
        public final static int dp_643 = 3500;
        public final static int dp_644 = 3501;
        public final static int dp_645 = 3502;
        public final static int dp_646 = 3503;
        public final static int dp_647 = 3504;
        public final static int dp_648 = 3505;
        public final static int dp_649 = 3506;
        public final static int dp_65 = 3507;
        public final static int dp_650 = 3508;
        public final static int dp_651 = 3509;
        public final static int dp_652 = 3510;
        public final static int dp_653 = 3511;
        public final static int dp_654 = 3512;
        public final static int dp_655 = 3513;
        public final static int dp_656 = 3514;
        public final static int dp_657 = 3515;
        public final static int dp_658 = 3516;
        public final static int dp_659 = 3517;
        public final static int dp_66 = 3518;
        public final static int dp_660 = 3519;
        public final static int dp_661 = 3520;
        public final static int dp_662 = 3521;
        public final static int dp_663 = 3522;
        public final static int dp_664 = 3523;
        public final static int dp_665 = 3524;
        public final static int dp_666 = 3525;
        public final static int dp_667 = 3526;
        public final static int dp_668 = 3527;
        public final static int dp_669 = 3528;
        public final static int dp_67 = 3529;
        public final static int dp_670 = 3530;
        public final static int dp_671 = 3531;
        public final static int dp_672 = 3532;
        public final static int dp_673 = 3533;
        public final static int dp_674 = 3534;
        public final static int dp_675 = 3535;
        public final static int dp_676 = 3536;
        public final static int dp_677 = 3537;
        public final static int dp_678 = 3538;
        public final static int dp_679 = 3539;
        public final static int dp_68 = 3540;
        public final static int dp_680 = 3541;
        public final static int dp_681 = 3542;
        public final static int dp_682 = 3543;
        public final static int dp_683 = 3544;
        public final static int dp_684 = 3545;
        public final static int dp_685 = 3546;
        public final static int dp_686 = 3547;
        public final static int dp_687 = 3548;
        public final static int dp_688 = 3549;
        public final static int dp_689 = 3550;
        public final static int dp_69 = 3551;
        public final static int dp_690 = 3552;
        public final static int dp_691 = 3553;
        public final static int dp_692 = 3554;
        public final static int dp_693 = 3555;
        public final static int dp_694 = 3556;
        public final static int dp_695 = 3557;
        public final static int dp_696 = 3558;
        public final static int dp_697 = 3559;
        public final static int dp_698 = 3560;
        public final static int dp_699 = 3561;
        public final static int dp_7 = 3562;
        public final static int dp_70 = 3563;
        public final static int dp_700 = 3564;
        public final static int dp_701 = 3565;
        public final static int dp_702 = 3566;
        public final static int dp_703 = 3567;
        public final static int dp_704 = 3568;
        public final static int dp_705 = 3569;
        public final static int dp_706 = 3570;
        public final static int dp_707 = 3571;
        public final static int dp_708 = 3572;
        public final static int dp_709 = 3573;
        public final static int dp_71 = 3574;
        public final static int dp_710 = 3575;
        public final static int dp_711 = 3576;
        public final static int dp_712 = 3577;
        public final static int dp_713 = 3578;
        public final static int dp_714 = 3579;
        public final static int dp_715 = 3580;
        public final static int dp_716 = 3581;
        public final static int dp_717 = 3582;
        public final static int dp_718 = 3583;
        public final static int dp_719 = 3584;
        public final static int dp_72 = 3585;
        public final static int dp_720 = 3586;
        public final static int dp_721 = 3587;
        public final static int dp_722 = 3588;
        public final static int dp_723 = 3589;
        public final static int dp_724 = 3590;
        public final static int dp_725 = 3591;
        public final static int dp_726 = 3592;
        public final static int dp_727 = 3593;
        public final static int dp_728 = 3594;
        public final static int dp_729 = 3595;
        public final static int dp_73 = 3596;
        public final static int dp_730 = 3597;
        public final static int dp_731 = 3598;
        public final static int dp_732 = 3599;
        public final static int dp_733 = 3600;
        public final static int dp_734 = 3601;
        public final static int dp_735 = 3602;
        public final static int dp_736 = 3603;
        public final static int dp_737 = 3604;
        public final static int dp_738 = 3605;
        public final static int dp_739 = 3606;
        public final static int dp_74 = 3607;
        public final static int dp_740 = 3608;
        public final static int dp_741 = 3609;
        public final static int dp_742 = 3610;
        public final static int dp_743 = 3611;
        public final static int dp_744 = 3612;
        public final static int dp_745 = 3613;
        public final static int dp_746 = 3614;
        public final static int dp_747 = 3615;
        public final static int dp_748 = 3616;
        public final static int dp_749 = 3617;
        public final static int dp_75 = 3618;
        public final static int dp_750 = 3619;
        public final static int dp_76 = 3620;
        public final static int dp_77 = 3621;
        public final static int dp_78 = 3622;
        public final static int dp_79 = 3623;
        public final static int dp_7_5 = 3624;
        public final static int dp_8 = 3625;
        public final static int dp_80 = 3626;
        public final static int dp_81 = 3627;
        public final static int dp_82 = 3628;
        public final static int dp_83 = 3629;
        public final static int dp_84 = 3630;
        public final static int dp_85 = 3631;
        public final static int dp_86 = 3632;
        public final static int dp_87 = 3633;
        public final static int dp_88 = 3634;
        public final static int dp_89 = 3635;
        /**
         * dp_9 sits between dp_89 and dp_90, at 3636. As with the other single digits, its place
         * follows from character order alone.
         */
        public final static int dp_9 = 3636;
        public final static int dp_90 = 3637;
        public final static int dp_91 = 3638;
        public final static int dp_92 = 3639;
        public final static int dp_93 = 3640;
        public final static int dp_94 = 3641;
        public final static int dp_95 = 3642;
        public final static int dp_96 = 3643;
        public final static int dp_97 = 3644;
        public final static int dp_98 = 3645;
        public final static int dp_99 = 3646;
        /**
         * 'm' has a higher character code than any digit, so the dp_m_ names come after every
         * numeric dp_ name, starting at 3647 just past dp_99's 3646.
         */
        public final static int dp_m_1 = 3647;
        /**
         * Within the dp_m_ group the same character ordering applies, so dp_m_10 and dp_m_12 come
         * before dp_m_2.
         */
        public final static int dp_m_10 = 3648;
        public final static int dp_m_12 = 3649;
        public final static int dp_m_2 = 3650;
        public final static int dp_m_20 = 3651;
        public final static int dp_m_30 = 3652;
        public final static int dp_m_5 = 3653;
        public final static int dp_m_60 = 3654;
        public final static int dp_m_8 = 3655;
        /**
         * A name with a different pattern continues the same sequence without a break. "dr" sorts
         * after "dp" because 'r' is greater than 'p', so it takes 3656, right after dp_m_8's 3655.
         */
        public final static int drawable_ring_size = 3656;
        public final static int emotion_default_height = 3657;
        public final static int emotion_default_height_max = 3658;
        public final static int emotion_default_height_min = 3659;
        public final static int exclusive_watermark_height = 3660;
        public final static int exclusive_watermark_width = 3661;
        /**
         * The exo_ group continues the run with no separate base value. Its first entry is 3662,
         * directly after exclusive_watermark_width's 3661, because "exo" sorts after "exc".
         */
        public final static int exo_error_message_height = 3662;
        public final static int exo_error_message_margin_bottom = 3663;
        public final static int exo_error_message_text_padding_horizontal = 3664;
        public final static int exo_error_message_text_padding_vertical = 3665;
        public final static int exo_error_message_text_size = 3666;
        public final static int exo_icon_horizontal_margin = 3667;
        public final static int exo_icon_padding = 3668;
        public final static int exo_icon_padding_bottom = 3669;
        public final static int exo_icon_size = 3670;
        public final static int exo_icon_text_size = 3671;
        public final static int exo_media_button_height = 3672;
        public final static int exo_media_button_width = 3673;
        /**
         * exo_setting_width comes before exo_settings_height because "setting_" and "settings"
         * first differ at '_' versus 's', and '_' has the lower character code.
         */
        public final static int exo_setting_width = 3674;
        public final static int exo_settings_height = 3675;
        public final static int exo_settings_icon_size = 3676;
        public final static int exo_settings_main_text_size = 3677;
        public final static int exo_settings_offset = 3678;
        public final static int exo_settings_sub_text_size = 3679;
        public final static int exo_settings_text_height = 3680;
        public final static int exo_small_icon_height = 3681;
        public final static int exo_small_icon_horizontal_margin = 3682;
        public final static int exo_small_icon_padding_horizontal = 3683;
        /**
         * Last value, 3684. A name added after it in sort order would take 3685 without shifting
         * any existing value, so it is the only kind of addition that leaves every current number
         * in place.
         */
        public final static int exo_small_icon_padding_vertical = 3684;
    }
}
