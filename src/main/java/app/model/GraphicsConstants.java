/*
 * Holds only int constants and no methods. Interface fields are compile-time constants, so callers
 * inline them and changing a value needs every reading class recompiled. Many values repeat across
 * groups (1 alone is used by more than twenty names). A value therefore does not tell which
 * constant produced it, and constants of equal value cannot both be case labels in one switch.
 */
package app.model;

public interface GraphicsConstants
{
    int GRAPHICS_CONSTANT_1 = 1;

    int GRAPHICS_CONSTANT_2 = 20;

    int GRAPHICS_CONSTANT_3 = 0;

    int GRAPHICS_CONSTANT_4 = 1;

    int GRAPHICS_CONSTANT_5 = 2;

    /**
     * This large literal has several bits set, so it is not one of the single-bit values found
     * further down; keep it exactly as written.
     */
    int GRAPHICS_CONSTANT_6 = 13369376;

    /**
     * CONSTANT_7 to 10 run from 1 to 4 without gaps.
     */
    int GRAPHICS_CONSTANT_7 = 1;

    int GRAPHICS_CONSTANT_8 = 2;

    int GRAPHICS_CONSTANT_9 = 3;

    int GRAPHICS_CONSTANT_10 = 4;

    /**
     * CONSTANT_11 to 20 are 0 and then 100 to 900 in steps of 100, so sorting them by value
     * matches their numbering.
     */
    int GRAPHICS_CONSTANT_11 = 0;
    
    int GRAPHICS_CONSTANT_12 = 100;
    
    int GRAPHICS_CONSTANT_13 = 200;

    int GRAPHICS_CONSTANT_14 = 300;

    int GRAPHICS_CONSTANT_15 = 400;

    int GRAPHICS_CONSTANT_16 = 500;

    int GRAPHICS_CONSTANT_17 = 600;

    int GRAPHICS_CONSTANT_18 = 700;

    int GRAPHICS_CONSTANT_19 = 800;

    int GRAPHICS_CONSTANT_20 = 900;

    /**
     * CONSTANT_21 to 30 are 0 followed by nine distinct powers of two (1, 2, 4, 16, 128, 1024,
     * 2048, 4096, 8192), so any OR of them can be split back into its parts with bit masks. The
     * values 8, 32, 64, 256 and 512 are skipped.
     */
    int GRAPHICS_CONSTANT_21 = 0;

    int GRAPHICS_CONSTANT_22 = 1;

    int GRAPHICS_CONSTANT_23 = 2;

    int GRAPHICS_CONSTANT_24 = 4;

    int GRAPHICS_CONSTANT_25 = 16;

    int GRAPHICS_CONSTANT_26 = 128;

    int GRAPHICS_CONSTANT_27 = 1024;

    int GRAPHICS_CONSTANT_28 = 2048;

    int GRAPHICS_CONSTANT_29 = 4096;

    int GRAPHICS_CONSTANT_30 = 8192;

    int GRAPHICS_CONSTANT_31 = 1;

    int GRAPHICS_CONSTANT_32 = 2;

    int GRAPHICS_CONSTANT_33 = 0;

    int GRAPHICS_CONSTANT_34 = 1;

    int GRAPHICS_CONSTANT_35 = 1;

    int GRAPHICS_CONSTANT_36 = 2;

    int GRAPHICS_CONSTANT_37 = 3;

    int GRAPHICS_CONSTANT_38 = 4;

    int GRAPHICS_CONSTANT_39 = 1;

    int GRAPHICS_CONSTANT_40 = 2;

    int GRAPHICS_CONSTANT_41 = 3;

    int GRAPHICS_CONSTANT_42 = 4;

    /**
     * CONSTANT_43 to 58 count from 1 to 16 with no gaps.
     */
    int GRAPHICS_CONSTANT_43 = 1;

    int GRAPHICS_CONSTANT_44 = 2;

    int GRAPHICS_CONSTANT_45 = 3;

    int GRAPHICS_CONSTANT_46 = 4;

    int GRAPHICS_CONSTANT_47 = 5;

    int GRAPHICS_CONSTANT_48 = 6;

    int GRAPHICS_CONSTANT_49 = 7;

    int GRAPHICS_CONSTANT_50 = 8;

    int GRAPHICS_CONSTANT_51 = 9;

    int GRAPHICS_CONSTANT_52 = 10;

    int GRAPHICS_CONSTANT_53 = 11;

    int GRAPHICS_CONSTANT_54 = 12;

    int GRAPHICS_CONSTANT_55 = 13;

    int GRAPHICS_CONSTANT_56 = 14;

    int GRAPHICS_CONSTANT_57 = 15;

    int GRAPHICS_CONSTANT_58 = 16;

    int GRAPHICS_CONSTANT_59 = 1;

    int GRAPHICS_CONSTANT_60 = 2;

    int GRAPHICS_CONSTANT_61 = 24;

    int GRAPHICS_CONSTANT_62 = 8;

    int GRAPHICS_CONSTANT_63 = 0;

    int GRAPHICS_CONSTANT_64 = 6;

    int GRAPHICS_CONSTANT_65 = 0;

    int GRAPHICS_CONSTANT_66 = 2;

    int GRAPHICS_CONSTANT_67 = 0;

    int GRAPHICS_CONSTANT_68 = 256;

    int GRAPHICS_CONSTANT_69 = 1;

    int GRAPHICS_CONSTANT_70 = 1;

    int GRAPHICS_CONSTANT_71 = 2;

    int GRAPHICS_CONSTANT_72 = 3;

    int GRAPHICS_CONSTANT_73 = 4;

    int GRAPHICS_CONSTANT_74 = 5;

    int GRAPHICS_CONSTANT_75 = 6;

    int GRAPHICS_CONSTANT_76 = 7;

    int GRAPHICS_CONSTANT_77 = 8;

    int GRAPHICS_CONSTANT_78 = 1;

    int GRAPHICS_CONSTANT_79 = 2;

    int GRAPHICS_CONSTANT_80 = 1;

    int GRAPHICS_CONSTANT_81 = 2;

    int GRAPHICS_CONSTANT_82 = 3;

    int GRAPHICS_CONSTANT_83 = 4;

    int GRAPHICS_CONSTANT_84 = 5;

    int GRAPHICS_CONSTANT_85 = 1;

    int GRAPHICS_CONSTANT_86 = 5;

    int GRAPHICS_CONSTANT_87 = 1;

    int GRAPHICS_CONSTANT_88 = 2;

    int GRAPHICS_CONSTANT_89 = 1;

    int GRAPHICS_CONSTANT_90 = 2;

    int GRAPHICS_CONSTANT_91 = 4;

    int GRAPHICS_CONSTANT_92 = 6;

    int GRAPHICS_CONSTANT_93 = 1;

    int GRAPHICS_CONSTANT_94 = 2;

    int GRAPHICS_CONSTANT_95 = 3;

    int GRAPHICS_CONSTANT_96 = 0;

    int GRAPHICS_CONSTANT_97 = 1;

    int GRAPHICS_CONSTANT_98 = 2;

    int GRAPHICS_CONSTANT_99 = 3;

    int GRAPHICS_CONSTANT_100 = 4;

    int GRAPHICS_CONSTANT_101 = 5;

    /**
     * CONSTANT_102 to 111 run from 0 to 9.
     */
    int GRAPHICS_CONSTANT_102 = 0;

    int GRAPHICS_CONSTANT_103 = 1;

    int GRAPHICS_CONSTANT_104 = 2;

    int GRAPHICS_CONSTANT_105 = 3;

    int GRAPHICS_CONSTANT_106 = 4;

    int GRAPHICS_CONSTANT_107 = 5;

    int GRAPHICS_CONSTANT_108 = 6;

    int GRAPHICS_CONSTANT_109 = 7;

    int GRAPHICS_CONSTANT_110 = 8;

    int GRAPHICS_CONSTANT_111 = 9;

    int GRAPHICS_CONSTANT_112 = 1;

    int GRAPHICS_CONSTANT_113 = 0;

    int GRAPHICS_CONSTANT_114 = 1;

    int GRAPHICS_CONSTANT_115 = 0;

    int GRAPHICS_CONSTANT_116 = 1;

    int GRAPHICS_CONSTANT_117 = 2;

    int GRAPHICS_CONSTANT_118 = 3;

    int GRAPHICS_CONSTANT_119 = 4;

    int GRAPHICS_CONSTANT_120 = 5;

    /**
     * 65536 is 2 to the 16th power, one past the largest unsigned 16-bit value.
     */
    int GRAPHICS_CONSTANT_121 = 65536;

    int GRAPHICS_CONSTANT_122 = 0;

    int GRAPHICS_CONSTANT_123 = 0;

    int GRAPHICS_CONSTANT_124 = 1;

    int GRAPHICS_CONSTANT_125 = 2;

    int GRAPHICS_CONSTANT_126 = 3;

    int GRAPHICS_CONSTANT_127 = 4;

    int GRAPHICS_CONSTANT_128 = 5;

    int GRAPHICS_CONSTANT_129 = 6;

    int GRAPHICS_CONSTANT_130 = 7;

    /**
     * CONSTANT_131 to 133 are 0, 256 and 512, and CONSTANT_134 to 136 are 0, 4096 and 8192. In
     * each trio the nonzero values are single bits that do not overlap.
     */
    int GRAPHICS_CONSTANT_131 = 0;

    int GRAPHICS_CONSTANT_132 = 256;

    int GRAPHICS_CONSTANT_133 = 512;

    int GRAPHICS_CONSTANT_134 = 0;

    int GRAPHICS_CONSTANT_135 = 4096;

    int GRAPHICS_CONSTANT_136 = 8192;

    int GRAPHICS_CONSTANT_137 = 0;

    int GRAPHICS_CONSTANT_138 = 1;

}
