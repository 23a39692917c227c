package ValleRio;
import com.progamma.IDVariant;
import com.progamma.doc.IDDocument;

/***********************************************************************
		Class RenderingHelper
***********************************************************************/


public class RenderingHelper extends IDDocument
{
	// static members
	static public int RENDERHELPER_VALUE88 = 88;
	/**
	 * Together with VALUE88 above, these constants fill every id from 88 to 155 exactly once, with
	 * no gaps and no repeats. Two constants sharing an id would make their accessors read and
	 * write the same stored property.
	 */
	static public int RENDERHELPER_VALUE89 = 89;
	static public int RENDERHELPER_VALUE90 = 90;
	static public int RENDERHELPER_VALUE91 = 91;
	static public int RENDERHELPER_VALUE92 = 92;
	static public int RENDERHELPER_VALUE93 = 93;
	static public int RENDERHELPER_VALUE94 = 94;
	static public int RENDERHELPER_VALUE95 = 95;
	static public int RENDERHELPER_VALUE96 = 96;
	static public int RENDERHELPER_VALUE97 = 97;
	static public int RENDERHELPER_VALUE98 = 98;
	static public int RENDERHELPER_VALUE99 = 99;
	static public int RENDERHELPER_VALUE100 = 100;
	/**
	 * HEADER1 and HEADER2 take ids 101 and 102 inside the run of value ids. Every VALUE constant
	 * declared after them is therefore two above the number in its name: VALUE101 is 103, VALUE120
	 * is 122 and VALUE153 is 155. Never work out an id from a constant's name; use the constant
	 * itself.
	 */
	static public int RENDERHELPER_HEADER1 = 101;
	static public int RENDERHELPER_HEADER2 = 102;
	static public int RENDERHELPER_VALUE101 = 103;
	static public int RENDERHELPER_VALUE102 = 104;
	static public int RENDERHELPER_VALUE103 = 105;
	static public int RENDERHELPER_VALUE104 = 106;
	static public int RENDERHELPER_VALUE105 = 107;
	static public int RENDERHELPER_VALUE106 = 108;
	static public int RENDERHELPER_VALUE107 = 109;
	static public int RENDERHELPER_VALUE108 = 110;
	static public int RENDERHELPER_VALUE109 = 111;
	static public int RENDERHELPER_VALUE110 = 112;
	static public int RENDERHELPER_VALUE111 = 113;
	static public int RENDERHELPER_VALUE112 = 114;
	static public int RENDERHELPER_VALUE113 = 115;
	static public int RENDERHELPER_VALUE114 = 116;
	static public int RENDERHELPER_VALUE115 = 117;
	static public int RENDERHELPER_VALUE116 = 118;
	static public int RENDERHELPER_VALUE117 = 119;
	static public int RENDERHELPER_VALUE118 = 120;
	static public int RENDERHELPER_VALUE119 = 121;
	static public int RENDERHELPER_VALUE120 = 122;
	static public int RENDERHELPER_VALUE121 = 123;
	static public int RENDERHELPER_VALUE122 = 124;
	static public int RENDERHELPER_VALUE123 = 125;
	static public int RENDERHELPER_VALUE124 = 126;
	static public int RENDERHELPER_VALUE125 = 127;
	static public int RENDERHELPER_VALUE126 = 128;
	static public int RENDERHELPER_VALUE127 = 129;
	static public int RENDERHELPER_VALUE128 = 130;
	static public int RENDERHELPER_VALUE129 = 131;
	static public int RENDERHELPER_VALUE130 = 132;
	static public int RENDERHELPER_VALUE131 = 133;
	static public int RENDERHELPER_VALUE132 = 134;
	static public int RENDERHELPER_VALUE133 = 135;
	static public int RENDERHELPER_VALUE134 = 136;
	static public int RENDERHELPER_VALUE135 = 137;
	static public int RENDERHELPER_VALUE136 = 138;
	static public int RENDERHELPER_VALUE137 = 139;
	static public int RENDERHELPER_VALUE138 = 140;
	static public int RENDERHELPER_VALUE139 = 141;
	static public int RENDERHELPER_VALUE140 = 142;
	static public int RENDERHELPER_VALUE141 = 143;
	static public int RENDERHELPER_VALUE142 = 144;
	static public int RENDERHELPER_VALUE143 = 145;
	static public int RENDERHELPER_VALUE144 = 146;
	static public int RENDERHELPER_VALUE145 = 147;
	static public int RENDERHELPER_VALUE146 = 148;
	static public int RENDERHELPER_VALUE147 = 149;
	static public int RENDERHELPER_VALUE148 = 150;
	static public int RENDERHELPER_VALUE149 = 151;
	static public int RENDERHELPER_VALUE150 = 152;
	static public int RENDERHELPER_VALUE151 = 153;
	static public int RENDERHELPER_VALUE152 = 154;
	static public int RENDERHELPER_VALUE153 = 155;


    //Methods for property 88 VALUE88

    public IDVariant getVALUE88( )
    {

        // The getter reads the static field each time it is called. It passes whatever id
        // RENDERHELPER_VALUE88 holds at that moment to GetPropDirect and returns that call's
        // result unchanged.
        return ( this.GetPropDirect( RENDERHELPER_VALUE88 ) );

    }


    public void setVALUE88(IDVariant NewValue )
    {

 // The setter writes through the same constant its getter reads. If one id is renumbered, both
 // methods change together and a value set here stays visible through getVALUE88. Every setter in
 // this class passes false as the third argument of ChangePropDirect.
 this.ChangePropDirect( RENDERHELPER_VALUE88, NewValue, false );
    }

    //Methods for property 89 VALUE89

    public IDVariant getVALUE89( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE89 ) );

    }


    public void setVALUE89(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE89, NewValue, false );
    }

    //Methods for property 90 VALUE90

    public IDVariant getVALUE90( )
    {

        // The ids from 88 to 100 match their names. VALUE90 reads id 90.
        return ( this.GetPropDirect( RENDERHELPER_VALUE90 ) );

    }


    public void setVALUE90(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE90, NewValue, false );
    }

    //Methods for property 91 VALUE91

    public IDVariant getVALUE91( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE91 ) );

    }


    public void setVALUE91(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE91, NewValue, false );
    }

    //Methods for property 92 VALUE92

    public IDVariant getVALUE92( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE92 ) );

    }


    public void setVALUE92(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE92, NewValue, false );
    }

    //Methods for property 93 VALUE93

    public IDVariant getVALUE93( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE93 ) );

    }


    public void setVALUE93(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE93, NewValue, false );
    }

    //Methods for property 94 VALUE94

    public IDVariant getVALUE94( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE94 ) );

    }


    public void setVALUE94(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE94, NewValue, false );
    }

    //Methods for property 95 VALUE95

    public IDVariant getVALUE95( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE95 ) );

    }


    public void setVALUE95(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE95, NewValue, false );
    }

    //Methods for property 96 VALUE96

    public IDVariant getVALUE96( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE96 ) );

    }


    public void setVALUE96(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE96, NewValue, false );
    }

    //Methods for property 97 VALUE97

    public IDVariant getVALUE97( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE97 ) );

    }


    public void setVALUE97(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE97, NewValue, false );
    }

    //Methods for property 98 VALUE98

    public IDVariant getVALUE98( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE98 ) );

    }


    public void setVALUE98(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE98, NewValue, false );
    }

    //Methods for property 99 VALUE99

    public IDVariant getVALUE99( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE99 ) );

    }


    public void setVALUE99(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE99, NewValue, false );
    }

    //Methods for property 100 VALUE100

    public IDVariant getVALUE100( )
    {

        // VALUE100 reads id 100 and is the last accessor whose name number equals its id. From
        // HEADER1 onward the two no longer match.
        return ( this.GetPropDirect( RENDERHELPER_VALUE100 ) );

    }


    public void setVALUE100(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE100, NewValue, false );
    }

    //Methods for property 101 HEADER1

    public IDVariant getHEADER1( )
    {

        // HEADER1 is stored at id 101, in the same id space as the value properties and not in a
        // separate range, between VALUE100 at 100 and VALUE101 at 103.
        return ( this.GetPropDirect( RENDERHELPER_HEADER1 ) );

    }


    public void setHEADER1(IDVariant NewValue )
    {

 // This writes id 101. Because headers and values share one numbering, this setter must not be
 // pointed at a value id, or it would overwrite that value.
 this.ChangePropDirect( RENDERHELPER_HEADER1, NewValue, false );
    }

    //Methods for property 102 HEADER2

    public IDVariant getHEADER2( )
    {

        // HEADER2 reads id 102, which sits between HEADER1 at 101 and VALUE101 at 103.
        return ( this.GetPropDirect( RENDERHELPER_HEADER2 ) );

    }


    public void setHEADER2(IDVariant NewValue )
    {

 // This writes id 102, the same id getHEADER2 reads.
 this.ChangePropDirect( RENDERHELPER_HEADER2, NewValue, false );
    }

    //Methods for property 103 VALUE101

    public IDVariant getVALUE101( )
    {

        // VALUE101 reads id 103, not 101. Id 101 belongs to HEADER1, so code that passed 101 to
        // GetPropDirect expecting VALUE101 would get the header instead.
        return ( this.GetPropDirect( RENDERHELPER_VALUE101 ) );

    }


    public void setVALUE101(IDVariant NewValue )
    {

 // This writes id 103, matching getVALUE101. As with its getter, the number in the name is two
 // below the id it stores under.
 this.ChangePropDirect( RENDERHELPER_VALUE101, NewValue, false );
    }

    //Methods for property 104 VALUE102

    public IDVariant getVALUE102( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE102 ) );

    }


    public void setVALUE102(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE102, NewValue, false );
    }

    //Methods for property 105 VALUE103

    public IDVariant getVALUE103( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE103 ) );

    }


    public void setVALUE103(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE103, NewValue, false );
    }

    //Methods for property 106 VALUE104

    public IDVariant getVALUE104( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE104 ) );

    }


    public void setVALUE104(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE104, NewValue, false );
    }

    //Methods for property 107 VALUE105

    public IDVariant getVALUE105( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE105 ) );

    }


    public void setVALUE105(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE105, NewValue, false );
    }

    //Methods for property 108 VALUE106

    public IDVariant getVALUE106( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE106 ) );

    }


    public void setVALUE106(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE106, NewValue, false );
    }

    //Methods for property 109 VALUE107

    public IDVariant getVALUE107( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE107 ) );

    }


    public void setVALUE107(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE107, NewValue, false );
    }

    //Methods for property 110 VALUE108

    public IDVariant getVALUE108( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE108 ) );

    }


    public void setVALUE108(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE108, NewValue, false );
    }

    //Methods for property 111 VALUE109

    public IDVariant getVALUE109( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE109 ) );

    }


    public void setVALUE109(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE109, NewValue, false );
    }

    //Methods for property 112 VALUE110

    public IDVariant getVALUE110( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE110 ) );

    }


    public void setVALUE110(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE110, NewValue, false );
    }

    //Methods for property 113 VALUE111

    public IDVariant getVALUE111( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE111 ) );

    }


    public void setVALUE111(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE111, NewValue, false );
    }

    //Methods for property 114 VALUE112

    public IDVariant getVALUE112( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE112 ) );

    }


    public void setVALUE112(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE112, NewValue, false );
    }

    //Methods for property 115 VALUE113

    public IDVariant getVALUE113( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE113 ) );

    }


    public void setVALUE113(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE113, NewValue, false );
    }

    //Methods for property 116 VALUE114

    public IDVariant getVALUE114( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE114 ) );

    }


    public void setVALUE114(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE114, NewValue, false );
    }

    //Methods for property 117 VALUE115

    public IDVariant getVALUE115( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE115 ) );

    }


    public void setVALUE115(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE115, NewValue, false );
    }

    //Methods for property 118 VALUE116

    public IDVariant getVALUE116( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE116 ) );

    }


    public void setVALUE116(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE116, NewValue, false );
    }

    //Methods for property 119 VALUE117

    public IDVariant getVALUE117( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE117 ) );

    }


    public void setVALUE117(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE117, NewValue, false );
    }

    //Methods for property 120 VALUE118

    public IDVariant getVALUE118( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE118 ) );

    }


    public void setVALUE118(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE118, NewValue, false );
    }

    //Methods for property 121 VALUE119

    public IDVariant getVALUE119( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE119 ) );

    }


    public void setVALUE119(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE119, NewValue, false );
    }

    //Methods for property 122 VALUE120

    public IDVariant getVALUE120( )
    {

        // VALUE120 reads id 122. The two-step offset that began at HEADER1 still holds here.
        return ( this.GetPropDirect( RENDERHELPER_VALUE120 ) );

    }


    public void setVALUE120(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE120, NewValue, false );
    }

    //Methods for property 123 VALUE121

    public IDVariant getVALUE121( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE121 ) );

    }


    public void setVALUE121(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE121, NewValue, false );
    }

    //Methods for property 124 VALUE122

    public IDVariant getVALUE122( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE122 ) );

    }


    public void setVALUE122(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE122, NewValue, false );
    }

    //Methods for property 125 VALUE123

    public IDVariant getVALUE123( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE123 ) );

    }


    public void setVALUE123(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE123, NewValue, false );
    }

    //Methods for property 126 VALUE124

    public IDVariant getVALUE124( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE124 ) );

    }


    public void setVALUE124(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE124, NewValue, false );
    }

    //Methods for property 127 VALUE125

    public IDVariant getVALUE125( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE125 ) );

    }


    public void setVALUE125(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE125, NewValue, false );
    }

    //Methods for property 128 VALUE126

    public IDVariant getVALUE126( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE126 ) );

    }


    public void setVALUE126(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE126, NewValue, false );
    }

    //Methods for property 129 VALUE127

    public IDVariant getVALUE127( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE127 ) );

    }


    public void setVALUE127(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE127, NewValue, false );
    }

    //Methods for property 130 VALUE128

    public IDVariant getVALUE128( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE128 ) );

    }


    public void setVALUE128(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE128, NewValue, false );
    }

    //Methods for property 131 VALUE129

    public IDVariant getVALUE129( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE129 ) );

    }


    public void setVALUE129(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE129, NewValue, false );
    }

    //Methods for property 132 VALUE130

    public IDVariant getVALUE130( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE130 ) );

    }


    public void setVALUE130(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE130, NewValue, false );
    }

    //Methods for property 133 VALUE131

    public IDVariant getVALUE131( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE131 ) );

    }


    public void setVALUE131(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE131, NewValue, false );
    }

    //Methods for property 134 VALUE132

    public IDVariant getVALUE132( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE132 ) );

    }


    public void setVALUE132(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE132, NewValue, false );
    }

    //Methods for property 135 VALUE133

    public IDVariant getVALUE133( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE133 ) );

    }


    public void setVALUE133(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE133, NewValue, false );
    }

    //Methods for property 136 VALUE134

    public IDVariant getVALUE134( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE134 ) );

    }


    public void setVALUE134(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE134, NewValue, false );
    }

    //Methods for property 137 VALUE135

    public IDVariant getVALUE135( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE135 ) );

    }


    public void setVALUE135(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE135, NewValue, false );
    }

    //Methods for property 138 VALUE136

    public IDVariant getVALUE136( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE136 ) );

    }


    public void setVALUE136(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE136, NewValue, false );
    }

    //Methods for property 139 VALUE137

    public IDVariant getVALUE137( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE137 ) );

    }


    public void setVALUE137(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE137, NewValue, false );
    }

    //Methods for property 140 VALUE138

    public IDVariant getVALUE138( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE138 ) );

    }


    public void setVALUE138(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE138, NewValue, false );
    }

    //Methods for property 141 VALUE139

    public IDVariant getVALUE139( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE139 ) );

    }


    public void setVALUE139(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE139, NewValue, false );
    }

    //Methods for property 142 VALUE140

    public IDVariant getVALUE140( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE140 ) );

    }


    public void setVALUE140(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE140, NewValue, false );
    }

    //Methods for property 143 VALUE141

    public IDVariant getVALUE141( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE141 ) );

    }


    public void setVALUE141(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE141, NewValue, false );
    }

    //Methods for property 144 VALUE142

    public IDVariant getVALUE142( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE142 ) );

    }


    public void setVALUE142(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE142, NewValue, false );
    }

    //Methods for property 145 VALUE143

    public IDVariant getVALUE143( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE143 ) );

    }


    public void setVALUE143(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE143, NewValue, false );
    }

    //Methods for property 146 VALUE144

    public IDVariant getVALUE144( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE144 ) );

    }


    public void setVALUE144(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE144, NewValue, false );
    }

    //Methods for property 147 VALUE145

    public IDVariant getVALUE145( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE145 ) );

    }


    public void setVALUE145(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE145, NewValue, false );
    }

    //Methods for property 148 VALUE146

    public IDVariant getVALUE146( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE146 ) );

    }


    public void setVALUE146(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE146, NewValue, false );
    }

    //Methods for property 149 VALUE147

    public IDVariant getVALUE147( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE147 ) );

    }


    public void setVALUE147(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE147, NewValue, false );
    }

    //Methods for property 150 VALUE148

    public IDVariant getVALUE148( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE148 ) );

    }


    public void setVALUE148(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE148, NewValue, false );
    }

    //Methods for property 151 VALUE149

    public IDVariant getVALUE149( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE149 ) );

    }


    public void setVALUE149(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE149, NewValue, false );
    }

    //Methods for property 152 VALUE150

    public IDVariant getVALUE150( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE150 ) );

    }


    public void setVALUE150(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE150, NewValue, false );
    }

    //Methods for property 153 VALUE151

    public IDVariant getVALUE151( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE151 ) );

    }


    public void setVALUE151(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE151, NewValue, false );
    }

    //Methods for property 154 VALUE152

    public IDVariant getVALUE152( )
    {

        // VALUE152 reads id 154, one below the last id in the run.
        return ( this.GetPropDirect( RENDERHELPER_VALUE152 ) );

    }


    public void setVALUE152(IDVariant NewValue )
    {

 // This writes id 154, the same id getVALUE152 reads.
 this.ChangePropDirect( RENDERHELPER_VALUE152, NewValue, false );
    }

    //Methods for property 155 VALUE153

    public IDVariant getVALUE153( )
    {

        // VALUE153 reads id 155, the highest id declared in this class. A new property appended to
        // the run would start at 156, not at 154.
        return ( this.GetPropDirect( RENDERHELPER_VALUE153 ) );

    }
}
