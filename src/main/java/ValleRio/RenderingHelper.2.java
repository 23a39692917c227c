package ValleRio;
import com.progamma.IDVariant;
import com.progamma.doc.IDDocument;

/**
 * Typed accessors over properties that IDDocument stores by integer index, not in fields of their
 * own. Every property follows one pattern: a public static index constant, a getter that calls
 * GetPropDirect with it, and a setter that calls ChangePropDirect with it and false. The indices
 * run from 20 to 87 with no gaps, and each constant's value equals the number in its name, so
 * RENDERHELPER_VALUE54 holds 54.
 */
public class RenderingHelper extends IDDocument
{
	/**
	 * The accessors read the index from this field at each call, so the getter and setter for a
	 * property use the same slot. The field is static, so the index is shared by the whole class,
	 * while each accessor goes through this instance's GetPropDirect or ChangePropDirect. Two
	 * constants holding the same number would make both properties read and write one slot, so
	 * every index here is distinct.
	 */
	public static int RENDERHELPER_VALUE20 = 20;
	/**
	 * Passes the argument through unchanged. This method does no null, type or range check of its
	 * own, so what happens to NewValue is decided by ChangePropDirect.
	 */
	public void setVALUE20( IDVariant NewValue )
	{
		// Every setter in this class passes false as the third argument. All 68 properties are
		// written the same way, and changing the flag for one would set it apart from the other
		// sixty-seven.
		ChangePropDirect( RENDERHELPER_VALUE20, NewValue, false );
	}

	/**
	 * This getter names RENDERHELPER_VALUE21 before the line that declares it. Java allows that
	 * inside a method body, because the name is resolved against the class and not by textual
	 * order. So this layout, with each getter placed above its constant and setter, compiles, and
	 * regrouping the declarations does not change behaviour.
	 */
	public IDVariant getVALUE21()
	{
		// Returns whatever GetPropDirect yields for index 21, with no default added here. A
		// property that was never set comes back in whatever form GetPropDirect gives it.
		return GetPropDirect( RENDERHELPER_VALUE21 );
	}

	public static int RENDERHELPER_VALUE21 = 21;
	public void setVALUE21( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE21, NewValue, false );
	}

	public IDVariant getVALUE22()
	{
		return GetPropDirect( RENDERHELPER_VALUE22 );
	}

	public static int RENDERHELPER_VALUE22 = 22;
	public void setVALUE22( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE22, NewValue, false );
	}

	public IDVariant getVALUE23()
	{
		return GetPropDirect( RENDERHELPER_VALUE23 );
	}

	public static int RENDERHELPER_VALUE23 = 23;
	public void setVALUE23( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE23, NewValue, false );
	}

	public IDVariant getVALUE24()
	{
		return GetPropDirect( RENDERHELPER_VALUE24 );
	}

	public static int RENDERHELPER_VALUE24 = 24;
	public void setVALUE24( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE24, NewValue, false );
	}

	public IDVariant getVALUE25()
	{
		return GetPropDirect( RENDERHELPER_VALUE25 );
	}

	public static int RENDERHELPER_VALUE25 = 25;
	public void setVALUE25( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE25, NewValue, false );
	}

	public IDVariant getVALUE26()
	{
		return GetPropDirect( RENDERHELPER_VALUE26 );
	}

	public static int RENDERHELPER_VALUE26 = 26;
	public void setVALUE26( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE26, NewValue, false );
	}

	public IDVariant getVALUE27()
	{
		return GetPropDirect( RENDERHELPER_VALUE27 );
	}

	public static int RENDERHELPER_VALUE27 = 27;
	public void setVALUE27( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE27, NewValue, false );
	}

	public IDVariant getVALUE28()
	{
		return GetPropDirect( RENDERHELPER_VALUE28 );
	}

	public static int RENDERHELPER_VALUE28 = 28;
	public void setVALUE28( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE28, NewValue, false );
	}

	public IDVariant getVALUE29()
	{
		return GetPropDirect( RENDERHELPER_VALUE29 );
	}

	public static int RENDERHELPER_VALUE29 = 29;
	public void setVALUE29( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE29, NewValue, false );
	}

	public IDVariant getVALUE30()
	{
		return GetPropDirect( RENDERHELPER_VALUE30 );
	}

	public static int RENDERHELPER_VALUE30 = 30;
	public void setVALUE30( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE30, NewValue, false );
	}

	public IDVariant getVALUE31()
	{
		return GetPropDirect( RENDERHELPER_VALUE31 );
	}

	public static int RENDERHELPER_VALUE31 = 31;
	public void setVALUE31( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE31, NewValue, false );
	}

	public IDVariant getVALUE32()
	{
		return GetPropDirect( RENDERHELPER_VALUE32 );
	}

	public static int RENDERHELPER_VALUE32 = 32;
	public void setVALUE32( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE32, NewValue, false );
	}

	public IDVariant getVALUE33()
	{
		return GetPropDirect( RENDERHELPER_VALUE33 );
	}

	public static int RENDERHELPER_VALUE33 = 33;
	public void setVALUE33( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE33, NewValue, false );
	}

	public IDVariant getVALUE34()
	{
		return GetPropDirect( RENDERHELPER_VALUE34 );
	}

	public static int RENDERHELPER_VALUE34 = 34;
	public void setVALUE34( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE34, NewValue, false );
	}

	public IDVariant getVALUE35()
	{
		return GetPropDirect( RENDERHELPER_VALUE35 );
	}

	public static int RENDERHELPER_VALUE35 = 35;
	public void setVALUE35( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE35, NewValue, false );
	}

	public IDVariant getVALUE36()
	{
		return GetPropDirect( RENDERHELPER_VALUE36 );
	}

	public static int RENDERHELPER_VALUE36 = 36;
	public void setVALUE36( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE36, NewValue, false );
	}

	public IDVariant getVALUE37()
	{
		return GetPropDirect( RENDERHELPER_VALUE37 );
	}

	public static int RENDERHELPER_VALUE37 = 37;
	public void setVALUE37( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE37, NewValue, false );
	}

	public IDVariant getVALUE38()
	{
		return GetPropDirect( RENDERHELPER_VALUE38 );
	}

	public static int RENDERHELPER_VALUE38 = 38;
	public void setVALUE38( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE38, NewValue, false );
	}

	public IDVariant getVALUE39()
	{
		return GetPropDirect( RENDERHELPER_VALUE39 );
	}

	public static int RENDERHELPER_VALUE39 = 39;
	public void setVALUE39( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE39, NewValue, false );
	}

	public IDVariant getVALUE40()
	{
		return GetPropDirect( RENDERHELPER_VALUE40 );
	}

	public static int RENDERHELPER_VALUE40 = 40;
	public void setVALUE40( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE40, NewValue, false );
	}

	public IDVariant getVALUE41()
	{
		return GetPropDirect( RENDERHELPER_VALUE41 );
	}

	public static int RENDERHELPER_VALUE41 = 41;
	public void setVALUE41( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE41, NewValue, false );
	}

	public IDVariant getVALUE42()
	{
		return GetPropDirect( RENDERHELPER_VALUE42 );
	}

	public static int RENDERHELPER_VALUE42 = 42;
	public void setVALUE42( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE42, NewValue, false );
	}

	public IDVariant getVALUE43()
	{
		return GetPropDirect( RENDERHELPER_VALUE43 );
	}

	public static int RENDERHELPER_VALUE43 = 43;
	public void setVALUE43( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE43, NewValue, false );
	}

	public IDVariant getVALUE44()
	{
		return GetPropDirect( RENDERHELPER_VALUE44 );
	}

	public static int RENDERHELPER_VALUE44 = 44;
	public void setVALUE44( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE44, NewValue, false );
	}

	public IDVariant getVALUE45()
	{
		return GetPropDirect( RENDERHELPER_VALUE45 );
	}

	public static int RENDERHELPER_VALUE45 = 45;
	public void setVALUE45( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE45, NewValue, false );
	}

	public IDVariant getVALUE46()
	{
		return GetPropDirect( RENDERHELPER_VALUE46 );
	}

	public static int RENDERHELPER_VALUE46 = 46;
	public void setVALUE46( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE46, NewValue, false );
	}

	public IDVariant getVALUE47()
	{
		return GetPropDirect( RENDERHELPER_VALUE47 );
	}

	public static int RENDERHELPER_VALUE47 = 47;
	public void setVALUE47( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE47, NewValue, false );
	}

	public IDVariant getVALUE48()
	{
		return GetPropDirect( RENDERHELPER_VALUE48 );
	}

	public static int RENDERHELPER_VALUE48 = 48;
	public void setVALUE48( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE48, NewValue, false );
	}

	public IDVariant getVALUE49()
	{
		return GetPropDirect( RENDERHELPER_VALUE49 );
	}

	public static int RENDERHELPER_VALUE49 = 49;
	public void setVALUE49( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE49, NewValue, false );
	}

	public IDVariant getVALUE50()
	{
		return GetPropDirect( RENDERHELPER_VALUE50 );
	}

	public static int RENDERHELPER_VALUE50 = 50;
	public void setVALUE50( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE50, NewValue, false );
	}

	public IDVariant getVALUE51()
	{
		return GetPropDirect( RENDERHELPER_VALUE51 );
	}

	public static int RENDERHELPER_VALUE51 = 51;
	public void setVALUE51( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE51, NewValue, false );
	}

	public IDVariant getVALUE52()
	{
		return GetPropDirect( RENDERHELPER_VALUE52 );
	}

	public static int RENDERHELPER_VALUE52 = 52;
	public void setVALUE52( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE52, NewValue, false );
	}

	public IDVariant getVALUE53()
	{
		return GetPropDirect( RENDERHELPER_VALUE53 );
	}

	public static int RENDERHELPER_VALUE53 = 53;
	public void setVALUE53( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE53, NewValue, false );
	}

	public IDVariant getVALUE54()
	{
		return GetPropDirect( RENDERHELPER_VALUE54 );
	}

	public static int RENDERHELPER_VALUE54 = 54;
	public void setVALUE54( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE54, NewValue, false );
	}

	public IDVariant getVALUE55()
	{
		return GetPropDirect( RENDERHELPER_VALUE55 );
	}

	public static int RENDERHELPER_VALUE55 = 55;
	public void setVALUE55( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE55, NewValue, false );
	}

	public IDVariant getVALUE56()
	{
		return GetPropDirect( RENDERHELPER_VALUE56 );
	}

	public static int RENDERHELPER_VALUE56 = 56;
	public void setVALUE56( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE56, NewValue, false );
	}

	public IDVariant getVALUE57()
	{
		return GetPropDirect( RENDERHELPER_VALUE57 );
	}

	public static int RENDERHELPER_VALUE57 = 57;
	public void setVALUE57( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE57, NewValue, false );
	}

	public IDVariant getVALUE58()
	{
		return GetPropDirect( RENDERHELPER_VALUE58 );
	}

	public static int RENDERHELPER_VALUE58 = 58;
	public void setVALUE58( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE58, NewValue, false );
	}

	public IDVariant getVALUE59()
	{
		return GetPropDirect( RENDERHELPER_VALUE59 );
	}

	public static int RENDERHELPER_VALUE59 = 59;
	public void setVALUE59( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE59, NewValue, false );
	}

	public IDVariant getVALUE60()
	{
		return GetPropDirect( RENDERHELPER_VALUE60 );
	}

	public static int RENDERHELPER_VALUE60 = 60;
	public void setVALUE60( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE60, NewValue, false );
	}

	public IDVariant getVALUE61()
	{
		return GetPropDirect( RENDERHELPER_VALUE61 );
	}

	public static int RENDERHELPER_VALUE61 = 61;
	public void setVALUE61( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE61, NewValue, false );
	}

	public IDVariant getVALUE62()
	{
		return GetPropDirect( RENDERHELPER_VALUE62 );
	}

	public static int RENDERHELPER_VALUE62 = 62;
	public void setVALUE62( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE62, NewValue, false );
	}

	public IDVariant getVALUE63()
	{
		return GetPropDirect( RENDERHELPER_VALUE63 );
	}

	public static int RENDERHELPER_VALUE63 = 63;
	public void setVALUE63( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE63, NewValue, false );
	}

	public IDVariant getVALUE64()
	{
		return GetPropDirect( RENDERHELPER_VALUE64 );
	}

	public static int RENDERHELPER_VALUE64 = 64;
	public void setVALUE64( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE64, NewValue, false );
	}

	public IDVariant getVALUE65()
	{
		return GetPropDirect( RENDERHELPER_VALUE65 );
	}

	public static int RENDERHELPER_VALUE65 = 65;
	public void setVALUE65( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE65, NewValue, false );
	}

	public IDVariant getVALUE66()
	{
		return GetPropDirect( RENDERHELPER_VALUE66 );
	}

	public static int RENDERHELPER_VALUE66 = 66;
	public void setVALUE66( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE66, NewValue, false );
	}

	public IDVariant getVALUE67()
	{
		return GetPropDirect( RENDERHELPER_VALUE67 );
	}

	public static int RENDERHELPER_VALUE67 = 67;
	public void setVALUE67( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE67, NewValue, false );
	}

	public IDVariant getVALUE68()
	{
		return GetPropDirect( RENDERHELPER_VALUE68 );
	}

	public static int RENDERHELPER_VALUE68 = 68;
	public void setVALUE68( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE68, NewValue, false );
	}

	public IDVariant getVALUE69()
	{
		return GetPropDirect( RENDERHELPER_VALUE69 );
	}

	public static int RENDERHELPER_VALUE69 = 69;
	public void setVALUE69( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE69, NewValue, false );
	}

	public IDVariant getVALUE70()
	{
		return GetPropDirect( RENDERHELPER_VALUE70 );
	}

	public static int RENDERHELPER_VALUE70 = 70;
	public void setVALUE70( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE70, NewValue, false );
	}

	public IDVariant getVALUE71()
	{
		return GetPropDirect( RENDERHELPER_VALUE71 );
	}

	public static int RENDERHELPER_VALUE71 = 71;
	public void setVALUE71( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE71, NewValue, false );
	}

	public IDVariant getVALUE72()
	{
		return GetPropDirect( RENDERHELPER_VALUE72 );
	}

	public static int RENDERHELPER_VALUE72 = 72;
	public void setVALUE72( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE72, NewValue, false );
	}

	public IDVariant getVALUE73()
	{
		return GetPropDirect( RENDERHELPER_VALUE73 );
	}

	public static int RENDERHELPER_VALUE73 = 73;
	public void setVALUE73( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE73, NewValue, false );
	}

	public IDVariant getVALUE74()
	{
		return GetPropDirect( RENDERHELPER_VALUE74 );
	}

	public static int RENDERHELPER_VALUE74 = 74;
	public void setVALUE74( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE74, NewValue, false );
	}

	public IDVariant getVALUE75()
	{
		return GetPropDirect( RENDERHELPER_VALUE75 );
	}

	public static int RENDERHELPER_VALUE75 = 75;
	public void setVALUE75( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE75, NewValue, false );
	}

	public IDVariant getVALUE76()
	{
		return GetPropDirect( RENDERHELPER_VALUE76 );
	}

	public static int RENDERHELPER_VALUE76 = 76;
	public void setVALUE76( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE76, NewValue, false );
	}

	public IDVariant getVALUE77()
	{
		return GetPropDirect( RENDERHELPER_VALUE77 );
	}

	public static int RENDERHELPER_VALUE77 = 77;
	public void setVALUE77( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE77, NewValue, false );
	}

	public IDVariant getVALUE78()
	{
		return GetPropDirect( RENDERHELPER_VALUE78 );
	}

	public static int RENDERHELPER_VALUE78 = 78;
	public void setVALUE78( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE78, NewValue, false );
	}

	public IDVariant getVALUE79()
	{
		return GetPropDirect( RENDERHELPER_VALUE79 );
	}

	public static int RENDERHELPER_VALUE79 = 79;
	public void setVALUE79( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE79, NewValue, false );
	}

	public IDVariant getVALUE80()
	{
		return GetPropDirect( RENDERHELPER_VALUE80 );
	}

	public static int RENDERHELPER_VALUE80 = 80;
	public void setVALUE80( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE80, NewValue, false );
	}

	public IDVariant getVALUE81()
	{
		return GetPropDirect( RENDERHELPER_VALUE81 );
	}

	public static int RENDERHELPER_VALUE81 = 81;
	public void setVALUE81( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE81, NewValue, false );
	}

	public IDVariant getVALUE82()
	{
		return GetPropDirect( RENDERHELPER_VALUE82 );
	}

	public static int RENDERHELPER_VALUE82 = 82;
	public void setVALUE82( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE82, NewValue, false );
	}

	public IDVariant getVALUE83()
	{
		return GetPropDirect( RENDERHELPER_VALUE83 );
	}

	public static int RENDERHELPER_VALUE83 = 83;
	public void setVALUE83( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE83, NewValue, false );
	}

	public IDVariant getVALUE84()
	{
		return GetPropDirect( RENDERHELPER_VALUE84 );
	}

	public static int RENDERHELPER_VALUE84 = 84;
	public void setVALUE84( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE84, NewValue, false );
	}

	public IDVariant getVALUE85()
	{
		return GetPropDirect( RENDERHELPER_VALUE85 );
	}

	public static int RENDERHELPER_VALUE85 = 85;
	public void setVALUE85( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE85, NewValue, false );
	}

	public IDVariant getVALUE86()
	{
		return GetPropDirect( RENDERHELPER_VALUE86 );
	}

	public static int RENDERHELPER_VALUE86 = 86;
	public void setVALUE86( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE86, NewValue, false );
	}

	public IDVariant getVALUE87()
	{
		return GetPropDirect( RENDERHELPER_VALUE87 );
	}

	/**
	 * 87 is the highest index used in this class. With 20 as the lowest and no gaps, the range
	 * holds 68 properties, each in its own slot.
	 */
	public static int RENDERHELPER_VALUE87 = 87;
	public void setVALUE87( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE87, NewValue, false );
	}

}
