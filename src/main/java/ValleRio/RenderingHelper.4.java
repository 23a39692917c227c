package ValleRio;

/**
 * Typed accessors over the property store inherited from the base document class. Properties there
 * are addressed only by an integer id. Each getter and setter here is a one-line forward that
 * passes its matching constant to the inherited store.
 */
public class RenderingHelper extends com.progamma.doc.IDDocument{

  /**
   * Each RENDERHELPER_VALUEn constant holds n + 2. For example, VALUE153 is 155, VALUE190 is 192
   * and VALUE220 is 222. The 68 ids run from 155 to 222 with no gap and no repeat. If two
   * constants held the same number, their accessors would read and write one shared slot.
   */
  public static int RENDERHELPER_VALUE153 = 155;
  public static int RENDERHELPER_VALUE154 = 156;
  public static int RENDERHELPER_VALUE155 = 157;
  public static int RENDERHELPER_VALUE156 = 158;
  public static int RENDERHELPER_VALUE157 = 159;
  public static int RENDERHELPER_VALUE158 = 160;
  public static int RENDERHELPER_VALUE159 = 161;
  public static int RENDERHELPER_VALUE160 = 162;
  public static int RENDERHELPER_VALUE161 = 163;
  public static int RENDERHELPER_VALUE162 = 164;
  public static int RENDERHELPER_VALUE163 = 165;
  public static int RENDERHELPER_VALUE164 = 166;
  public static int RENDERHELPER_VALUE165 = 167;
  public static int RENDERHELPER_VALUE166 = 168;
  public static int RENDERHELPER_VALUE167 = 169;
  public static int RENDERHELPER_VALUE168 = 170;
  public static int RENDERHELPER_VALUE169 = 171;
  public static int RENDERHELPER_VALUE170 = 172;
  public static int RENDERHELPER_VALUE171 = 173;
  public static int RENDERHELPER_VALUE172 = 174;
  public static int RENDERHELPER_VALUE173 = 175;
  public static int RENDERHELPER_VALUE174 = 176;
  public static int RENDERHELPER_VALUE175 = 177;
  public static int RENDERHELPER_VALUE176 = 178;
  public static int RENDERHELPER_VALUE177 = 179;
  public static int RENDERHELPER_VALUE178 = 180;
  public static int RENDERHELPER_VALUE179 = 181;
  public static int RENDERHELPER_VALUE180 = 182;
  public static int RENDERHELPER_VALUE181 = 183;
  public static int RENDERHELPER_VALUE182 = 184;
  public static int RENDERHELPER_VALUE183 = 185;
  public static int RENDERHELPER_VALUE184 = 186;
  public static int RENDERHELPER_VALUE185 = 187;
  public static int RENDERHELPER_VALUE186 = 188;
  public static int RENDERHELPER_VALUE187 = 189;
  public static int RENDERHELPER_VALUE188 = 190;
  public static int RENDERHELPER_VALUE189 = 191;
  public static int RENDERHELPER_VALUE190 = 192;
  public static int RENDERHELPER_VALUE191 = 193;
  public static int RENDERHELPER_VALUE192 = 194;
  public static int RENDERHELPER_VALUE193 = 195;
  public static int RENDERHELPER_VALUE194 = 196;
  public static int RENDERHELPER_VALUE195 = 197;
  public static int RENDERHELPER_VALUE196 = 198;
  public static int RENDERHELPER_VALUE197 = 199;
  public static int RENDERHELPER_VALUE198 = 200;
  public static int RENDERHELPER_VALUE199 = 201;
  public static int RENDERHELPER_VALUE200 = 202;
  public static int RENDERHELPER_VALUE201 = 203;
  public static int RENDERHELPER_VALUE202 = 204;
  public static int RENDERHELPER_VALUE203 = 205;
  public static int RENDERHELPER_VALUE204 = 206;
  public static int RENDERHELPER_VALUE205 = 207;
  public static int RENDERHELPER_VALUE206 = 208;
  public static int RENDERHELPER_VALUE207 = 209;
  public static int RENDERHELPER_VALUE208 = 210;
  public static int RENDERHELPER_VALUE209 = 211;
  public static int RENDERHELPER_VALUE210 = 212;
  public static int RENDERHELPER_VALUE211 = 213;
  public static int RENDERHELPER_VALUE212 = 214;
  public static int RENDERHELPER_VALUE213 = 215;
  public static int RENDERHELPER_VALUE214 = 216;
  public static int RENDERHELPER_VALUE215 = 217;
  public static int RENDERHELPER_VALUE216 = 218;
  public static int RENDERHELPER_VALUE217 = 219;
  public static int RENDERHELPER_VALUE218 = 220;
  public static int RENDERHELPER_VALUE219 = 221;
  /**
   * This is the last id in the run, 222. The accessor pairs below use the same names in the same
   * order, so VALUEn here is the id behind getVALUEn and setVALUEn.
   */
  public static int RENDERHELPER_VALUE220 = 222;

	/**
	 * Writes id 155 through the inherited store. NewValue is passed on as it is. Whatever the
	 * store does with it, including a null, is up to the store. The third argument is false here
	 * and in every setter of this class, so all writes take the same path.
	 */
	public void setVALUE153(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE153, NewValue, false);
	}
  /**
   * Returns the IDVariant the store holds for id 156, passed straight through with no conversion.
   * Every getter below follows this pattern with its own constant.
   */
  public com.progamma.IDVariant getVALUE154()
  {
    return GetPropDirect(RENDERHELPER_VALUE154);
  }
	/**
	 * Writes id 156. It pairs with getVALUE154 above, since both use the same constant, so a value
	 * set here is what that getter reads back.
	 */
	public void setVALUE154(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE154, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE155()
  {
    return GetPropDirect(RENDERHELPER_VALUE155);
  }
	public void setVALUE155(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE155, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE156()
  {
    return GetPropDirect(RENDERHELPER_VALUE156);
  }
	public void setVALUE156(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE156, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE157()
  {
    return GetPropDirect(RENDERHELPER_VALUE157);
  }
	public void setVALUE157(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE157, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE158()
  {
    return GetPropDirect(RENDERHELPER_VALUE158);
  }
	public void setVALUE158(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE158, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE159()
  {
    return GetPropDirect(RENDERHELPER_VALUE159);
  }
	public void setVALUE159(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE159, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE160()
  {
    return GetPropDirect(RENDERHELPER_VALUE160);
  }
	public void setVALUE160(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE160, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE161()
  {
    return GetPropDirect(RENDERHELPER_VALUE161);
  }
	public void setVALUE161(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE161, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE162()
  {
    return GetPropDirect(RENDERHELPER_VALUE162);
  }
	public void setVALUE162(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE162, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE163()
  {
    return GetPropDirect(RENDERHELPER_VALUE163);
  }
	public void setVALUE163(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE163, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE164()
  {
    return GetPropDirect(RENDERHELPER_VALUE164);
  }
	public void setVALUE164(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE164, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE165()
  {
    return GetPropDirect(RENDERHELPER_VALUE165);
  }
	public void setVALUE165(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE165, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE166()
  {
    return GetPropDirect(RENDERHELPER_VALUE166);
  }
	public void setVALUE166(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE166, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE167()
  {
    return GetPropDirect(RENDERHELPER_VALUE167);
  }
	public void setVALUE167(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE167, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE168()
  {
    return GetPropDirect(RENDERHELPER_VALUE168);
  }
	public void setVALUE168(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE168, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE169()
  {
    return GetPropDirect(RENDERHELPER_VALUE169);
  }
	public void setVALUE169(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE169, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE170()
  {
    return GetPropDirect(RENDERHELPER_VALUE170);
  }
	public void setVALUE170(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE170, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE171()
  {
    return GetPropDirect(RENDERHELPER_VALUE171);
  }
	public void setVALUE171(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE171, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE172()
  {
    return GetPropDirect(RENDERHELPER_VALUE172);
  }
	public void setVALUE172(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE172, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE173()
  {
    return GetPropDirect(RENDERHELPER_VALUE173);
  }
	public void setVALUE173(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE173, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE174()
  {
    return GetPropDirect(RENDERHELPER_VALUE174);
  }
	public void setVALUE174(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE174, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE175()
  {
    return GetPropDirect(RENDERHELPER_VALUE175);
  }
	public void setVALUE175(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE175, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE176()
  {
    return GetPropDirect(RENDERHELPER_VALUE176);
  }
	public void setVALUE176(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE176, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE177()
  {
    return GetPropDirect(RENDERHELPER_VALUE177);
  }
	public void setVALUE177(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE177, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE178()
  {
    return GetPropDirect(RENDERHELPER_VALUE178);
  }
	public void setVALUE178(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE178, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE179()
  {
    return GetPropDirect(RENDERHELPER_VALUE179);
  }
	public void setVALUE179(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE179, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE180()
  {
    return GetPropDirect(RENDERHELPER_VALUE180);
  }
	public void setVALUE180(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE180, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE181()
  {
    return GetPropDirect(RENDERHELPER_VALUE181);
  }
	public void setVALUE181(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE181, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE182()
  {
    return GetPropDirect(RENDERHELPER_VALUE182);
  }
	public void setVALUE182(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE182, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE183()
  {
    return GetPropDirect(RENDERHELPER_VALUE183);
  }
	public void setVALUE183(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE183, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE184()
  {
    return GetPropDirect(RENDERHELPER_VALUE184);
  }
	public void setVALUE184(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE184, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE185()
  {
    return GetPropDirect(RENDERHELPER_VALUE185);
  }
	public void setVALUE185(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE185, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE186()
  {
    return GetPropDirect(RENDERHELPER_VALUE186);
  }
	public void setVALUE186(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE186, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE187()
  {
    return GetPropDirect(RENDERHELPER_VALUE187);
  }
	public void setVALUE187(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE187, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE188()
  {
    return GetPropDirect(RENDERHELPER_VALUE188);
  }
	public void setVALUE188(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE188, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE189()
  {
    return GetPropDirect(RENDERHELPER_VALUE189);
  }
	public void setVALUE189(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE189, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE190()
  {
    return GetPropDirect(RENDERHELPER_VALUE190);
  }
	public void setVALUE190(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE190, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE191()
  {
    return GetPropDirect(RENDERHELPER_VALUE191);
  }
	public void setVALUE191(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE191, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE192()
  {
    return GetPropDirect(RENDERHELPER_VALUE192);
  }
	public void setVALUE192(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE192, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE193()
  {
    return GetPropDirect(RENDERHELPER_VALUE193);
  }
	public void setVALUE193(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE193, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE194()
  {
    return GetPropDirect(RENDERHELPER_VALUE194);
  }
	public void setVALUE194(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE194, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE195()
  {
    return GetPropDirect(RENDERHELPER_VALUE195);
  }
	public void setVALUE195(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE195, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE196()
  {
    return GetPropDirect(RENDERHELPER_VALUE196);
  }
	public void setVALUE196(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE196, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE197()
  {
    return GetPropDirect(RENDERHELPER_VALUE197);
  }
	public void setVALUE197(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE197, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE198()
  {
    return GetPropDirect(RENDERHELPER_VALUE198);
  }
	public void setVALUE198(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE198, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE199()
  {
    return GetPropDirect(RENDERHELPER_VALUE199);
  }
	public void setVALUE199(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE199, NewValue, false);
	}
  /**
   * Worked mapping in the middle of the run: getVALUE200 and setVALUE200 both use id 202.
   */
  public com.progamma.IDVariant getVALUE200()
  {
    return GetPropDirect(RENDERHELPER_VALUE200);
  }
	public void setVALUE200(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE200, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE201()
  {
    return GetPropDirect(RENDERHELPER_VALUE201);
  }
	public void setVALUE201(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE201, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE202()
  {
    return GetPropDirect(RENDERHELPER_VALUE202);
  }
	public void setVALUE202(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE202, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE203()
  {
    return GetPropDirect(RENDERHELPER_VALUE203);
  }
	public void setVALUE203(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE203, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE204()
  {
    return GetPropDirect(RENDERHELPER_VALUE204);
  }
	public void setVALUE204(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE204, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE205()
  {
    return GetPropDirect(RENDERHELPER_VALUE205);
  }
	public void setVALUE205(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE205, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE206()
  {
    return GetPropDirect(RENDERHELPER_VALUE206);
  }
	public void setVALUE206(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE206, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE207()
  {
    return GetPropDirect(RENDERHELPER_VALUE207);
  }
	public void setVALUE207(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE207, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE208()
  {
    return GetPropDirect(RENDERHELPER_VALUE208);
  }
	public void setVALUE208(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE208, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE209()
  {
    return GetPropDirect(RENDERHELPER_VALUE209);
  }
	public void setVALUE209(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE209, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE210()
  {
    return GetPropDirect(RENDERHELPER_VALUE210);
  }
	public void setVALUE210(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE210, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE211()
  {
    return GetPropDirect(RENDERHELPER_VALUE211);
  }
	public void setVALUE211(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE211, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE212()
  {
    return GetPropDirect(RENDERHELPER_VALUE212);
  }
	public void setVALUE212(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE212, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE213()
  {
    return GetPropDirect(RENDERHELPER_VALUE213);
  }
	public void setVALUE213(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE213, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE214()
  {
    return GetPropDirect(RENDERHELPER_VALUE214);
  }
	public void setVALUE214(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE214, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE215()
  {
    return GetPropDirect(RENDERHELPER_VALUE215);
  }
	public void setVALUE215(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE215, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE216()
  {
    return GetPropDirect(RENDERHELPER_VALUE216);
  }
	public void setVALUE216(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE216, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE217()
  {
    return GetPropDirect(RENDERHELPER_VALUE217);
  }
	public void setVALUE217(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE217, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE218()
  {
    return GetPropDirect(RENDERHELPER_VALUE218);
  }
	public void setVALUE218(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE218, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE219()
  {
    return GetPropDirect(RENDERHELPER_VALUE219);
  }
	public void setVALUE219(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE219, NewValue, false);
	}
  /**
   * The last pair in the class, addressing id 222 at the top of the range.
   */
  public com.progamma.IDVariant getVALUE220()
  {
    return GetPropDirect(RENDERHELPER_VALUE220);
  }
	public void setVALUE220(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE220, NewValue, false);
	}
}
