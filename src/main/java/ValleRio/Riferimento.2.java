package ValleRio;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * Document class for Riferimento rows stored in table EVA_REFERENCES. Its metadata lists 40
 * properties, 8 other properties and 2 collections. One collection, RdatiPersonalizzati, holds
 * DatoPersonalizzato children.
 */
public class Riferimento extends IDDocument  implements IDatoPersonalizzatoOwner
{

        /**
         * Slot of IDTipoRiferimento in the property table (SetProp(2, ...)). The foreign-key link
         * to ReferenceType passes this constant as this side's property. If that property moves to
         * another slot, this value has to move with it.
         */
        static public int RIFERIMENTO_IDTIPORIFERI =  2 ;

        /**
         * Built on the first call to GetDOMD_Riferimento and shared by every later call. Null
         * means not built yet.
         */
        static private DOMDObj MDORiferimento = null;


        // Builds once and caches the DOMD metadata description of the Riferimento object:
        // its queries, properties, other properties and collections
        static public synchronized DOMDObj  GetDOMD_Riferimento()
        {
                // The method is static synchronized, so the null check and the whole build run
                // under the class lock. A second caller waits until the first finishes and then
                // gets the same instance. The field is set before it is filled. Because it is
                // private and read only here under that lock, no caller sees it half built.
                if (MDORiferimento != null)
                        return  MDORiferimento; 
                MDORiferimento = new DOMDObj(); 
                MDORiferimento.ObjTag = "Riferimento"; 
                MDORiferimento.ObjGUID = "42804F59-5E67-4E5F-8CCF-AE4333DCADEF"; 
                MDORiferimento.UIName = "Riferimento"; 
                MDORiferimento.Services = 0 ; 
                MDORiferimento.BaseProps = 0 ; 
                MDORiferimento.BaseOtherProps = 0 ; 
                MDORiferimento.BaseColls = 0 ; 
                // The query texts below name this table and its key columns literally. Changing
                // this DBCode or a property's DBCode does not update them.
                MDORiferimento.DBCode = "EVA_REFERENCES"; 
                MDORiferimento.DBSchema = "QassenzeUnitTests.."; 
                MDORiferimento.SequenceCode = "EVA_REFERENCES_$F"; 
                MDORiferimento.DBType = 256 ; 
                // The ~~...~~ placeholders name properties by Name (IDRiferimento,
                // IDTipoRiferimento), not by ObjTag or DBCode. Renaming one of those properties
                // means editing these strings too.
                MDORiferimento.AddQuery("C82FAB57-71E0-4D0A-9FA7-1D46A29656CD", "Riferimenti_PK", "select 1 from EVA_REFERENCES where ID_EVA_REFERENCES=~~IDRiferimento~~", "~~!IDRiferimento~~=~~IDRiferimento~~", 1); 
                // The query name ends with FK_EVA_REFERENCES_EVA_REFERENCE_TYPES, the same name
                // given to the linked document of IDTipoRiferimento below.
                MDORiferimento.AddQuery("91351AC1-85DB-4CD4-A4DD-A74E76A54561", "Riferimenti_FK_EVA_REFERENCES_EVA_REFERENCE_TYPES", "select 1 from EVA_REFERENCE_TYPES where ID_EVA_REFERENCE_TYPES=~~IDTipoRiferimento~~", "Tipo Riferimento\u00a7~~!IDTipoRiferimento~~=~~IDTipoRiferimento~~", 3); 
                MDORiferimento.AddQuery("59E8E2CF-C50D-4D13-8F9E-3A27A77080FB", "REFCDATAHISTLIST_FK_REFCDATA_HIST_LIST_EVA_REFERENCES", "select 1 from dbo.REFCDATA_HIST_LIST where ID_EVA_REFERENCES=~~IDRiferimento~~", "REFCDATA HIST LIST\u00a7~~!IDRiferimento~~=~~IDRiferimento~~", 4); 
                // Property slots start at 1 and the highest one used is 40. Other-property slots
                // run from 1 to 8. Both counts equal the highest slot used and have to grow when a
                // slot is added.
                MDORiferimento.SetNumProp(40); 
                MDORiferimento.SetNumOtherProp(8); 
                DOMDProp MDP = new DOMDProp(); 
                // The descriptor is stored before its fields are set. Later assignments still
                // reach the stored entry because it is the same object.
                MDORiferimento.SetProp( 1 , MDP); 
                // Index repeats the slot number passed to SetProp and is kept equal to it
                // throughout.
                MDP.Index = 1 ; 
                // Every ObjTag here is at most 12 characters, so longer names are cut:
                // IDRiferimento becomes IDRIFERIMENT. The RefCDSnapshot collection refers to this
                // property by that tag.
                MDP.ObjTag = "IDRIFERIMENT"; 
                MDP.Name = "IDRiferimento"; 
                MDP.UIName = "ID Riferimento"; 
                MDP.GUID = "ECA96056-22FE-4A76-981A-C68302212479"; 
                MDP.Visible = true ; 
                MDP.DataType = 1 ; 
                MDP.MaxLength = 10 ; 
                MDP.vScale = 0 ; 
                // This column name also appears literally in the Riferimenti_PK query text.
                MDP.DBCode = "ID_EVA_REFERENCES"; 
                MDP.PK = true ; 
                MDP.Nullable = false ; 
                // Each property gets its own new descriptor. Reassigning MDP only changes the
                // local variable and leaves the descriptor already stored untouched.
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 2 , MDP); 
                MDP.Index = 2 ; 
                MDP.ObjTag = "IDTIPORIFERI"; 
                MDP.Name = "IDTipoRiferimento"; 
                MDP.UIName = "ID Tipo Riferimento"; 
                MDP.GUID = "FD7847C0-DB28-4AE4-B1A0-3F8C0813ED18"; 
                MDP.Visible = true ; 
                MDP.DataType = 1 ; 
                MDP.MaxLength = 10 ; 
                MDP.vScale = 0 ; 
                // The linked document name matches the class ReferenceType and the DataTypeName of
                // the ReferenceType other property (slot 8).
                DOMDLinkedDoc DOC = new DOMDLinkedDoc("ReferenceType"    , 1); 
                MDP.LinkedDoc = DOC; 
                DOC.SetName("FK_EVA_REFERENCES_EVA_REFERENCE_TYPES"); 
                // Pairs ReferenceType's key property with this object's IDTipoRiferimento (slot
                // 2). The link position starts at 0, while property slots start at 1.
                DOC.SetLinkedProp( 0 , ReferenceType.REFERENCTYPE_IDTIPORIFERI, Riferimento.RIFERIMENTO_IDTIPORIFERI); 
                // This column name also appears literally in the FK query against
                // EVA_REFERENCE_TYPES.
                MDP.DBCode = "ID_EVA_REFERENCE_TYPES"; 
                MDP.FK = true ; 
                MDP.Nullable = false ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 3 , MDP); 
                MDP.Index = 3 ; 
                MDP.ObjTag = "IDEVENTO"; 
                MDP.Name = "IDEvento"; 
                MDP.UIName = "ID Evento"; 
                MDP.GUID = "51F9239B-A9E3-4487-B828-37FB45294178"; 
                MDP.Visible = true ; 
                MDP.DataType = 1 ; 
                MDP.MaxLength = 10 ; 
                MDP.vScale = 0 ; 
                MDP.DBCode = "ID_EVENTO"; 
                MDP.Nullable = false ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 4 , MDP); 
                MDP.Index = 4 ; 
                MDP.ObjTag = "IDFORALL"; 
                MDP.Name = "IDForAll"; 
                MDP.UIName = "ID For All"; 
                MDP.GUID = "C6A3541A-584D-41D9-A8AF-CEE0A0B38FD2"; 
                MDP.Visible = true ; 
                MDP.DataType = 1 ; 
                MDP.MaxLength = 10 ; 
                MDP.vScale = 0 ; 
                MDP.DBCode = "ID_FOR_ALL"; 
                MDP.Nullable = false ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 5 , MDP); 
                MDP.Index = 5 ; 
                MDP.ObjTag = "IDCONTATTO"; 
                MDP.Name = "IDCONTATTO"; 
                MDP.UIName = "ID CONTATTO"; 
                MDP.GUID = "DA5D2480-5B15-4A76-BACD-B6CB697F93DA"; 
                MDP.Visible = true ; 
                MDP.DataType = 1 ; 
                MDP.MaxLength = 10 ; 
                MDP.vScale = 0 ; 
                MDP.DBCode = "ID_CONTATTO"; 
                // Unlike the four ID properties above it, IDCONTATTO is not marked Nullable =
                // false.
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 6 , MDP); 
                MDP.Index = 6 ; 
                MDP.ObjTag = "ISMODELLO"; 
                MDP.Name = "ISMODELLO"; 
                MDP.UIName = "IS MODELLO"; 
                MDP.GUID = "0E59FE41-EA32-4751-9B66-4ABA06DCF8B2"; 
                MDP.Visible = true ; 
                // ISMODELLO is the only property that combines Nullable = false with HasDefault =
                // true.
                MDP.DataType = 12 ; 
                MDP.MaxLength = 1 ; 
                MDP.vScale = 0 ; 
                MDP.DBCode = "IS_MODELLO"; 
                MDP.Nullable = false ; 
                MDP.HasDefault = true ; 
                MDP = new DOMDProp(); 
                // Other properties have a slot series of their own starting at 1, so OtherProp 1
                // and Prop 1 do not collide. They are filled in two runs, 1 to 6 here and 7 to 8
                // after the last property. The slot numbers, not the order of these blocks, number
                // them.
                MDORiferimento.SetOtherProp( 1 , MDP); 
                MDP.Index = 1 ; 
                MDP.ObjTag = "DESTINATION"; 
                MDP.Name = "Destination"; 
                MDP.UIName = "Destination"; 
                MDP.Description = "The object to which the Reference points. its ID is the value of the field IDDestination"; 
                MDP.GUID = "3B88E250-2F4C-437D-983A-2B2692727F99"; 
                MDP.DataType = 13 ; 
                MDP.DataTypeName = "MainModule"; 
                MDP.MaxLength = 10 ; 
                MDP.vScale = 0 ; 
                // Destination, ReferenceCDIsModified, RefCDSnapshot and RiferimentoRenderingHelper
                // are the other properties marked Private.
                MDP.Private = true ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetOtherProp( 2 , MDP); 
                MDP.Index = 2 ; 
                MDP.ObjTag = "NAMEDPROPERT"; 
                MDP.Name = "NamedProperties"; 
                MDP.UIName = "Named Properties"; 
                MDP.GUID = "F536B5FB-00D9-41F6-9F1F-E2F20982DF52"; 
                MDP.DataType = 13 ; 
                MDP.DataTypeName = "IDMap"; 
                MDP.MaxLength = 10 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetOtherProp( 3 , MDP); 
                MDP.Index = 3 ; 
                MDP.ObjTag = "RDATIPERSONA"; 
                MDP.Name = "RdatiPersonalizzati"; 
                MDP.UIName = "Rdati Personalizzati"; 
                MDP.GUID = "4D6D5BFD-36F7-4F52-93E9-370764846F97"; 
                // Marked Transient like collection 1, which has the same name and ChildrenName.
                // The two declarations have to stay in step.
                MDP.Transient = true ; 
                MDP.Visible = true ; 
                MDP.DataType = 13 ; 
                MDP.DataTypeName = "IDCollection"; 
                MDP.ChildrenName = "DatoPersonalizzato"; 
                MDP.MaxLength = 9 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetOtherProp( 4 , MDP); 
                MDP.Index = 4 ; 
                MDP.ObjTag = "REFECDISMODI"; 
                MDP.Name = "ReferenceCDIsModified"; 
                MDP.UIName = "Reference CD Is Modified"; 
                MDP.GUID = "96C40D7A-F310-4FC2-ABBB-566CA7F0CBDE"; 
                MDP.DataType = 11 ; 
                MDP.MaxLength = 9 ; 
                MDP.vScale = 0 ; 
                MDP.Private = true ; 
                MDP = new DOMDProp(); 
                // Same name and ChildrenName as collection 2. That collection carries the key
                // lists linking the snapshot children to this object.
                MDORiferimento.SetOtherProp( 5 , MDP); 
                MDP.Index = 5 ; 
                MDP.ObjTag = "REFCDSNAPSHO"; 
                MDP.Name = "RefCDSnapshot"; 
                MDP.UIName = "Ref CD Snapshot"; 
                MDP.GUID = "2C6D7740-DD47-4855-AC28-AF24494E8D2E"; 
                MDP.Visible = true ; 
                MDP.DataType = 13 ; 
                MDP.DataTypeName = "IDCollection"; 
                MDP.ChildrenName = "RefCDSnapshot"; 
                MDP.MaxLength = 9 ; 
                MDP.vScale = 0 ; 
                MDP.Private = true ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetOtherProp( 6 , MDP); 
                MDP.Index = 6 ; 
                MDP.ObjTag = "RDATAIMAPPIN"; 
                MDP.Name = "RdatainfoMapping"; 
                MDP.UIName = "Rdatainfo Mapping"; 
                MDP.GUID = "247D60F3-B8F2-4E5C-8503-06271B9E4EB1"; 
                MDP.Group = "Runtime Parameters"; 
                MDP.DataType = 13 ; 
                MDP.DataTypeName = "IDMap"; 
                MDP.MaxLength = 9 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                // Value1 to Value32 take slots 7 to 38, so ValueN sits in slot N + 6: Value1 is 7,
                // Value20 is 26, Value32 is 38. All share Group "Values", DataType 5 and MaxLength
                // 1000.
                MDORiferimento.SetProp( 7 , MDP); 
                MDP.Index = 7 ; 
                MDP.ObjTag = "VALUE1"; 
                MDP.Name = "Value1"; 
                MDP.UIName = "Value 1"; 
                MDP.GUID = "8721E713-B2D0-4FAE-90AD-8E2A744D4150"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 8 , MDP); 
                MDP.Index = 8 ; 
                MDP.ObjTag = "VALUE2"; 
                MDP.Name = "Value2"; 
                MDP.UIName = "Value 2"; 
                MDP.GUID = "2FE5A339-9697-49DD-B69D-E218E67BE270"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 9 , MDP); 
                MDP.Index = 9 ; 
                MDP.ObjTag = "VALUE3"; 
                MDP.Name = "Value3"; 
                MDP.UIName = "Value 3"; 
                MDP.GUID = "E75F1B58-1FBC-49BD-8785-34D16EF38C40"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 10 , MDP); 
                MDP.Index = 10 ; 
                MDP.ObjTag = "VALUE4"; 
                MDP.Name = "Value4"; 
                MDP.UIName = "Value 4"; 
                MDP.GUID = "4A8416E4-0F72-4815-A177-54D3CC583D06"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 11 , MDP); 
                MDP.Index = 11 ; 
                MDP.ObjTag = "VALUE5"; 
                MDP.Name = "Value5"; 
                MDP.UIName = "Value 5"; 
                MDP.GUID = "540B25F8-6DF0-4646-8870-0EAC26F4676B"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 12 , MDP); 
                MDP.Index = 12 ; 
                MDP.ObjTag = "VALUE6"; 
                MDP.Name = "Value6"; 
                MDP.UIName = "Value 6"; 
                MDP.GUID = "481A8E09-5BA8-474F-8B6D-768723DC7232"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 13 , MDP); 
                MDP.Index = 13 ; 
                MDP.ObjTag = "VALUE7"; 
                MDP.Name = "Value7"; 
                MDP.UIName = "Value 7"; 
                MDP.GUID = "0AC04B1A-5C45-4909-B5D1-8FDF1AA3AB8A"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 14 , MDP); 
                MDP.Index = 14 ; 
                MDP.ObjTag = "VALUE8"; 
                MDP.Name = "Value8"; 
                MDP.UIName = "Value 8"; 
                MDP.GUID = "7A9BBDDC-082C-41B1-93C0-835C8282BF49"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 15 , MDP); 
                MDP.Index = 15 ; 
                MDP.ObjTag = "VALUE9"; 
                MDP.Name = "Value9"; 
                MDP.UIName = "Value 9"; 
                MDP.GUID = "1B8E535F-BC10-4DB4-9323-10ACB2729654"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 16 , MDP); 
                MDP.Index = 16 ; 
                MDP.ObjTag = "VALUE10"; 
                MDP.Name = "Value10"; 
                MDP.UIName = "Value 10"; 
                MDP.GUID = "A654149B-9CF3-46FF-BCD2-8B313019A4C9"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 17 , MDP); 
                MDP.Index = 17 ; 
                MDP.ObjTag = "VALUE11"; 
                MDP.Name = "Value11"; 
                MDP.UIName = "Value 11"; 
                MDP.GUID = "C2FB0395-F372-4C89-8DF1-D38B6B33E8BF"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 18 , MDP); 
                MDP.Index = 18 ; 
                MDP.ObjTag = "VALUE12"; 
                MDP.Name = "Value12"; 
                MDP.UIName = "Value 12"; 
                MDP.GUID = "0BD95B56-F1BC-4A4D-8B74-E5A5D374CF05"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 19 , MDP); 
                MDP.Index = 19 ; 
                MDP.ObjTag = "VALUE13"; 
                MDP.Name = "Value13"; 
                MDP.UIName = "Value 13"; 
                MDP.GUID = "444C2951-BD1A-4CCC-B510-1C3D4A1E13F1"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 20 , MDP); 
                MDP.Index = 20 ; 
                MDP.ObjTag = "VALUE14"; 
                MDP.Name = "Value14"; 
                MDP.UIName = "Value 14"; 
                MDP.GUID = "BEA1F53E-C35E-4A0F-86EE-6AE614553607"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 21 , MDP); 
                MDP.Index = 21 ; 
                MDP.ObjTag = "VALUE15"; 
                MDP.Name = "Value15"; 
                MDP.UIName = "Value 15"; 
                MDP.GUID = "93D8C427-6D5C-4F3D-B272-15A832074D80"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 22 , MDP); 
                MDP.Index = 22 ; 
                MDP.ObjTag = "VALUE16"; 
                MDP.Name = "Value16"; 
                MDP.UIName = "Value 16"; 
                MDP.GUID = "158F9915-EFF7-4988-BA78-F141E9E5F366"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 23 , MDP); 
                MDP.Index = 23 ; 
                MDP.ObjTag = "VALUE17"; 
                MDP.Name = "Value17"; 
                MDP.UIName = "Value 17"; 
                MDP.GUID = "8E016E40-6526-4567-A45E-9D2559BA5B87"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 24 , MDP); 
                MDP.Index = 24 ; 
                MDP.ObjTag = "VALUE18"; 
                MDP.Name = "Value18"; 
                MDP.UIName = "Value 18"; 
                MDP.GUID = "7A925EDF-81B8-4184-8185-F1562077C5AB"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 25 , MDP); 
                MDP.Index = 25 ; 
                MDP.ObjTag = "VALUE19"; 
                MDP.Name = "Value19"; 
                MDP.UIName = "Value 19"; 
                MDP.GUID = "A529AD42-59A5-4096-B6A4-1CF57C650DFB"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 26 , MDP); 
                MDP.Index = 26 ; 
                MDP.ObjTag = "VALUE20"; 
                MDP.Name = "Value20"; 
                MDP.UIName = "Value 20"; 
                MDP.GUID = "649BE383-C576-45D8-B5C7-C9ABDDFA0226"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 27 , MDP); 
                MDP.Index = 27 ; 
                MDP.ObjTag = "VALUE21"; 
                MDP.Name = "Value21"; 
                MDP.UIName = "Value 21"; 
                MDP.GUID = "9E97EB2D-81EA-468C-9234-011E6B87A414"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 28 , MDP); 
                MDP.Index = 28 ; 
                MDP.ObjTag = "VALUE22"; 
                MDP.Name = "Value22"; 
                MDP.UIName = "Value 22"; 
                MDP.GUID = "192FD0DC-3704-4027-863D-14D81689F661"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 29 , MDP); 
                MDP.Index = 29 ; 
                MDP.ObjTag = "VALUE23"; 
                MDP.Name = "Value23"; 
                MDP.UIName = "Value 23"; 
                MDP.GUID = "91B82521-E823-4039-B422-BD6FD0EE0185"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 30 , MDP); 
                MDP.Index = 30 ; 
                MDP.ObjTag = "VALUE24"; 
                MDP.Name = "Value24"; 
                MDP.UIName = "Value 24"; 
                MDP.GUID = "F086A057-3937-4B80-ACCC-4AAAA98EEB7F"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 31 , MDP); 
                MDP.Index = 31 ; 
                MDP.ObjTag = "VALUE25"; 
                MDP.Name = "Value25"; 
                MDP.UIName = "Value 25"; 
                MDP.GUID = "8FDD31D3-9F9A-4486-9D96-A1C2EC97F8F4"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 32 , MDP); 
                MDP.Index = 32 ; 
                MDP.ObjTag = "VALUE26"; 
                MDP.Name = "Value26"; 
                MDP.UIName = "Value 26"; 
                MDP.GUID = "35987614-0B5F-4247-94C2-2897153B9EA5"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 33 , MDP); 
                MDP.Index = 33 ; 
                MDP.ObjTag = "VALUE27"; 
                MDP.Name = "Value27"; 
                MDP.UIName = "Value 27"; 
                MDP.GUID = "2428F000-28AB-4D17-801C-4AF767FBC57B"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 34 , MDP); 
                MDP.Index = 34 ; 
                MDP.ObjTag = "VALUE28"; 
                MDP.Name = "Value28"; 
                MDP.UIName = "Value 28"; 
                MDP.GUID = "F0A3347B-4832-45B4-A0AB-05507116D2D7"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 35 , MDP); 
                MDP.Index = 35 ; 
                MDP.ObjTag = "VALUE29"; 
                MDP.Name = "Value29"; 
                MDP.UIName = "Value 29"; 
                MDP.GUID = "F021CA2F-331C-4035-8F7C-113B19F3D1CB"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 36 , MDP); 
                MDP.Index = 36 ; 
                MDP.ObjTag = "VALUE30"; 
                MDP.Name = "Value30"; 
                MDP.UIName = "Value 30"; 
                MDP.GUID = "BC62FC7B-5208-437E-9BEB-CE213C8638A5"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 37 , MDP); 
                MDP.Index = 37 ; 
                MDP.ObjTag = "VALUE31"; 
                MDP.Name = "Value31"; 
                MDP.UIName = "Value 31"; 
                MDP.GUID = "C3979649-AF06-4C07-BC36-5CDCC7D8E8FF"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 38 , MDP); 
                MDP.Index = 38 ; 
                MDP.ObjTag = "VALUE32"; 
                MDP.Name = "Value32"; 
                MDP.UIName = "Value 32"; 
                MDP.GUID = "FDBECA1B-69DD-4BAA-B1B5-19977584C981"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                // Same group and type as the ValueN properties. It is not Visible and allows up to
                // 9999.
                MDORiferimento.SetProp( 39 , MDP); 
                MDP.Index = 39 ; 
                MDP.ObjTag = "ADDIMODUVALU"; 
                MDP.Name = "AdditionalModuleValue"; 
                MDP.UIName = "Additional Module Value"; 
                MDP.GUID = "E5D37B97-875F-43EC-9D71-A639BC871A4F"; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 9999 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                // Slot 40 is the last one, matching SetNumProp(40). Adding a property after it
                // means raising that count. This property has no Group, is not Visible and allows
                // up to 999999.
                MDORiferimento.SetProp( 40 , MDP); 
                MDP.Index = 40 ; 
                MDP.ObjTag = "DESTINDESCRI"; 
                MDP.Name = "DestinationDescription"; 
                MDP.UIName = "Destination Description"; 
                MDP.GUID = "63B418F8-75B8-4CA4-8AE7-AD311648FB1F"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 999999 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                // Second run of other properties, after the plain properties; slots 7 and 8
                // complete SetNumOtherProp(8).
                MDORiferimento.SetOtherProp( 7 , MDP); 
                MDP.Index = 7 ; 
                MDP.ObjTag = "RIFERENDHELP"; 
                MDP.Name = "RiferimentoRenderingHelper"; 
                MDP.UIName = "Riferimento Rendering Helper"; 
                MDP.GUID = "F61FC0E0-3E45-40B5-AAF2-14DAD31BFAAA"; 
                MDP.DataType = 13 ; 
                MDP.DataTypeName = "RiferimentoRenderingHelper"; 
                MDP.MaxLength = 10 ; 
                MDP.vScale = 0 ; 
                MDP.Private = true ; 
                MDP = new DOMDProp(); 
                // Same name as the linked document declared on IDTipoRiferimento.
                MDORiferimento.SetOtherProp( 8 , MDP); 
                MDP.Index = 8 ; 
                MDP.ObjTag = "REFERENCTYPE"; 
                MDP.Name = "ReferenceType"; 
                MDP.UIName = "Reference Type"; 
                MDP.GUID = "0C99F716-F27A-464E-AD2F-239D4E14FA83"; 
                MDP.DataType = 13 ; 
                MDP.DataTypeName = "ReferenceType"; 
                MDP.MaxLength = 10 ; 
                MDP.vScale = 0 ; 
                // Two collections, matching the two IDCollection other properties
                // RdatiPersonalizzati and RefCDSnapshot.
                MDORiferimento.SetNumColl(2); 
                DOMDColl MDC = new DOMDColl(); 
                MDORiferimento.SetColl( 1 , MDC); 
                MDC.Index = 1 ; 
                MDC.Name = "RdatiPersonalizzati"; 
                MDC.ChildrenName = "DatoPersonalizzato"; 
                MDC.Transient = true ; 
                MDC.Visible = true ; 
                MDC = new DOMDColl(); 
                MDORiferimento.SetColl( 2 , MDC); 
                MDC.Index = 2 ; 
                MDC.Name = "RefCDSnapshot"; 
                MDC.ChildrenName = "RefCDSnapshot"; 
                MDC.Visible = true ; 
                // The key list uses this object's ObjTag IDRIFERIMENT (property IDRiferimento),
                // not its Name. IDEVAREFEREN is not a tag of Riferimento. Collection 1 declares no
                // key lists.
                MDC.PKColl.add("IDRIFERIMENT") ; 
                MDC.FKColl.add("IDEVAREFEREN") ; 
                return  MDORiferimento; 
        }

}
