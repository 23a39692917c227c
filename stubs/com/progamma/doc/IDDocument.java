/*
 * Replaces the framework's document base class com.progamma.doc.IDDocument.
 * Working replacement, own code written from the project's callers: the base of every document
 * class, with a working default for every member outside the document-class contract.
 *
 * - Properties live in aVars, 1-based (GetPropDirect(i) is aVars[i-1]); a subclass's indexes go on
 *   after its base's. Each property keeps its original value (as loaded or last saved) for
 *   GetPropOrigValue and the UPDATE, and its value at the start of the current edit for
 *   WasModified: EndTrans ends an edit (raises OnEndTrans, then starts the next one).
 * - State: Loaded (read from the database), Inserted, Updated, Deleted. A change to a property
 *   makes the document Updated, and a document not loaded Inserted too; Init() makes a document not
 *   loaded Inserted. set_Loaded(true) leaves Inserted as it is, so a new document is still inserted.
 * - LoadFromDB(levels): query by example on the stored properties already set (on the key alone
 *   when a loaded document is read again); throws when no row or more than one matches; then,
 *   levels > 0, the child collections (levels - 1 deep), then AfterLoad. LoadFromDB() loads all levels.
 * - SaveToDB(levels): BeforeSave phase 0, validation (OnValidate, SetPropError, Error = -1),
 *   BeforeSave phase 1, the key and reference checks of the metadata (AddQuery kinds 1-4), the
 *   INSERT/UPDATE/DELETE made from the metadata (for a delete the child collections are saved
 *   first), the child collections (items of transient collections too), then AfterSave while
 *   Inserted()/Deleted() still tell what happened. An exception from an event, a failed check or
 *   Cancel = -1 makes the save return false (the message of an exception becomes a document
 *   error); the outermost save runs in one transaction, rolled back on failure, and the documents
 *   it saved then take back their state, so that it can be tried again. A document with no table
 *   runs its events alone. An unchanged document saves only its collections. Validation raises
 *   OnValidate and counts SetPropError/AddDocError; it adds no checks of its own (required
 *   values and lengths are left to the database).
 * - Documents named by metadata (collections' ChildrenName, linked documents) are made with the
 *   document's own CreateDocument, whose default asks ValleRio.MyMDOInit (by reflection).
 */
package com.progamma.doc;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class IDDocument extends IDObject
{
    /** The levels that LoadFromDB() and SaveToDB() reach: all of them. */
    static final int ALL_LEVELS = 999;
    static final String REGISTRY = "ValleRio.MyMDOInit";

    protected IDVariant[] aVars;

    private IDVariant[] origVars;
    /** The values at the start of the current edit (WasModified). */
    private IDVariant[] editVars;
    private boolean stLoaded, stInserted, stUpdated, stDeleted, stGone;
    private boolean validationFailed;
    private final Map<Integer, String> propErrors = new LinkedHashMap<>();
    private final List<String> docErrors = new ArrayList<>();
    private final Map<String, IDVariant> tags = new HashMap<>();
    private final Map<String, Object> objTags = new HashMap<>();
    private IDDocument parentDoc;
    private IDCollection parentColl;

    public IDDocument()
    {
    }

    // =================================================================== session and wiring

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb)
    {
        super.SetMainFrm(mainfrm, imdb);
        if (aVars == null) InitializeSlots();
        BindCollections();
    }

    /** Fills the empty property slots (allocating aVars when the class has not) and binds the collections. */
    void InitializeSlots()
    {
        if (aVars == null)
        {
            DOMDObj md = GetMD();
            aVars = new IDVariant[md == null ? 0 : md.GetNumProp()];
        }
        for (int i = 0; i < aVars.length; i++) if (aVars[i] == null) aVars[i] = new IDVariant();
        if (origVars == null || origVars.length != aVars.length)
        {
            IDVariant[] o = new IDVariant[aVars.length];
            for (int i = 0; i < o.length; i++) o[i] = origVars != null && i < origVars.length && origVars[i] != null ? origVars[i] : new IDVariant();
            origVars = o;
        }
        if (editVars == null || editVars.length != aVars.length) editVars = origVars.clone();
        BindCollections();
    }

    /** Makes this document the owner of its collections (collection i of the metadata). */
    void BindCollections()
    {
        DOMDObj md;
        try
        {
            md = GetMD();
        }
        catch (RuntimeException e)
        {
            return;
        }
        if (md == null) return;
        for (int i = 1; i <= md.GetNumColl(); i++)
        {
            IDCollection c;
            try
            {
                c = GetCollByIndex(i);
            }
            catch (RuntimeException e)
            {
                continue;
            }
            if (c != null) c.SetOwner(this, i);
        }
    }

    /** The session's QualibusDBObject connection, found by reflection (null without a session). */
    public static IDConnection SessionConnection(Object mainFrm, boolean open)
    {
        if (mainFrm == null) return null;
        try
        {
            Object dbo = mainFrm.getClass().getField("QualibusDBObject").get(mainFrm);
            if (dbo == null) return null;
            return (IDConnection) dbo.getClass().getMethod(open ? "DBO" : "GetDB").invoke(dbo);
        }
        catch (ReflectiveOperationException | ClassCastException e)
        {
            return null;
        }
    }

    private Object SessionField(String name)
    {
        Object mf = GetMainFrm();
        if (mf == null) return null;
        try
        {
            return mf.getClass().getField(name).get(mf);
        }
        catch (ReflectiveOperationException e)
        {
            return null;
        }
    }

    public IDConnection GetDBObj(boolean Open)
    {
        return SessionConnection(GetMainFrm(), Open);
    }

    public IDDocHelper GetDocHelper()
    {
        Object h = SessionField("DocHelper");
        return h instanceof IDDocHelper ? (IDDocHelper) h : null;
    }

    public void RefreshUI()
    {
        Object mf = GetMainFrm();
        if (mf == null) return;
        try
        {
            mf.getClass().getMethod("set_RefreshUI", boolean.class).invoke(mf, true);
        }
        catch (ReflectiveOperationException e)
        {
            // a session without a UI to refresh
        }
    }

    public LinkedList GetModifiedList()
    {
        Object l = SessionField("DOModifiedList");
        return l instanceof LinkedList ? (LinkedList) l : null;
    }

    public HashMap GetSchemaCache()
    {
        Object m = SessionField("SchemaCache");
        return m instanceof HashMap ? (HashMap) m : null;
    }

    /** The metadata of this document's class, from ValleRio.MyMDOInit. */
    public DOMDObj GetMD()
    {
        DOMDObj md = GetMD(TypeName());
        if (md != null) IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    public DOMDObj GetMD(String ClassName)
    {
        try
        {
            return (DOMDObj) Class.forName(REGISTRY).getMethod("GetMetaData", String.class).invoke(null, ClassName);
        }
        catch (ReflectiveOperationException | RuntimeException e)
        {
            return null;
        }
    }

    /** A new document of the named class from ValleRio.MyMDOInit (or the session), bound to this one's session. */
    public IDDocument CreateDocument(String ClassName)
    {
        IDDocument d = null;
        try
        {
            d = (IDDocument) Class.forName(REGISTRY).getMethod("CreateDocument", String.class).invoke(null, ClassName);
        }
        catch (ReflectiveOperationException | RuntimeException e)
        {
            d = null;
        }
        Object mf = GetMainFrm();
        if (d == null && mf != null)
        {
            try
            {
                d = (IDDocument) mf.getClass().getMethod("CreateDocument", String.class).invoke(mf, ClassName);
            }
            catch (ReflectiveOperationException | RuntimeException e)
            {
                d = null;
            }
        }
        if (d != null) d.SetMainFrm(mf, GetIMDB());
        return d;
    }

    public String TypeName()
    {
        return getClass().getSimpleName();
    }

    /** Opens the document's form (FormName of the metadata, or the one OnShow gives). */
    public WebForm Show(int OpenAs)
    {
        DOMDObj md = GetMD();
        IDVariant className = new IDVariant(md == null || md.FormName == null ? "" : md.FormName);
        OnShow(className);
        if (className.stringValue().length() == 0) return null;
        return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), className.stringValue(), OpenAs, this);
    }

    public String GetDBExpr(int PropIdx)
    {
        return "";
    }

    // =================================================================== properties

    private void EnsureSlots()
    {
        if (aVars == null || origVars == null) InitializeSlots();
    }

    private boolean InRange(int idx)
    {
        EnsureSlots();
        return idx >= 1 && idx <= aVars.length;
    }

    public IDVariant GetPropDirect(int Idx)
    {
        if (!InRange(Idx)) return new IDVariant();
        if (aVars[Idx - 1] == null) aVars[Idx - 1] = new IDVariant();
        return aVars[Idx - 1];
    }

    /**
     * Sets a property. A changed value makes the document Updated (and Inserted when it is not
     * loaded); NoModify true (the transient properties) leaves the state alone.
     */
    public void ChangePropDirect(int Idx, IDVariant NewValue, boolean NoModify)
    {
        if (!InRange(Idx)) return;
        IDVariant v = NewValue == null ? new IDVariant() : new IDVariant(NewValue);
        IDVariant old = aVars[Idx - 1];
        boolean changed = old == null || !SameValue(old, v);
        aVars[Idx - 1] = v;
        if (changed && !NoModify) MarkChanged();
    }

    private void MarkChanged()
    {
        if (!stLoaded && !stInserted && !stUpdated) stInserted = true;
        stUpdated = true;
    }

    static boolean SameValue(IDVariant a, IDVariant b)
    {
        if (a.isNull() || b.isNull()) return a.isNull() == b.isNull();
        return a.compareTo(b, false) == 0;
    }

    public IDVariant GetPropByIndex(int Idx)
    {
        return GetPropDirect(Idx);
    }

    public void SetPropByIndex(int Idx, IDVariant NewValue)
    {
        ChangePropDirect(Idx, NewValue, false);
    }

    public Object GetOtherPropByIndex(int Idx)
    {
        return null;
    }

    public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
    }

    public IDCollection GetCollByIndex(int Idx)
    {
        return null;
    }

    /** The index of the property with this ObjTag, Name or column (case ignored), or 0 when none. */
    public int GetPropertyIndex(String Name, boolean... Options)
    {
        DOMDObj md = GetMD();
        if (md == null || Name == null) return 0;
        for (int i = 1; i <= md.GetNumProp(); i++)
        {
            DOMDProp p = md.GetProp(i);
            if (p != null && Name.equalsIgnoreCase(p.ObjTag)) return i;
        }
        for (int i = 1; i <= md.GetNumProp(); i++)
        {
            DOMDProp p = md.GetProp(i);
            if (p != null && (Name.equalsIgnoreCase(p.Name) || Name.equalsIgnoreCase(p.DBCode))) return i;
        }
        return 0;
    }

    /** The value of a property named by ObjTag or Name, as OnGetNamedPropertyValue gives it (empty when none). */
    public IDVariant GetNamedPropertyValue(String PropertyName)
    {
        int idx = GetPropertyIndex(PropertyName);
        IDVariant v = idx > 0 ? new IDVariant(GetPropDirect(idx)) : new IDVariant();
        OnGetNamedPropertyValue(new IDVariant(PropertyName), v);
        return v;
    }

    // =================================================================== original values

    /** Whether the property changed in the current edit (since the last EndTrans, load or save). */
    public boolean WasModified(int Idx)
    {
        if (!InRange(Idx)) return false;
        return !SameValue(GetPropDirect(Idx), editVars[Idx - 1]);
    }

    /** The same as WasModified. */
    public boolean IsModified(int Idx)
    {
        return WasModified(Idx);
    }

    public IDVariant GetPropOrigValue(int Idx)
    {
        if (!InRange(Idx)) return new IDVariant();
        return new IDVariant(origVars[Idx - 1]);
    }

    public void SetPropOrigValue(int Idx, IDVariant Value)
    {
        if (!InRange(Idx)) return;
        origVars[Idx - 1] = editVars[Idx - 1] = Value == null ? new IDVariant() : new IDVariant(Value);
    }

    /**
     * The present values become the original ones: the document counts as the stored row,
     * unchanged (the code calls it on rows it read itself and after computing derived values).
     */
    public void SetOriginal()
    {
        EnsureSlots();
        for (int i = 0; i < aVars.length; i++) origVars[i] = new IDVariant(GetPropDirect(i + 1));
        editVars = origVars.clone();
        stLoaded = true;
        stInserted = stUpdated = stDeleted = stGone = false;
    }

    /** Tells the session's UI that the document changed (RefreshUI). */
    public void SetUIModified()
    {
        RefreshUI();
    }

    // =================================================================== state

    public boolean Loaded()
    {
        return stLoaded;
    }

    public boolean Inserted()
    {
        return stInserted;
    }

    public boolean Updated()
    {
        return stUpdated;
    }

    public boolean Deleted()
    {
        return stDeleted;
    }

    public void set_Loaded(boolean Value)
    {
        stLoaded = Value;
    }

    public void set_Inserted(boolean Value)
    {
        stInserted = Value;
    }

    public void set_Updated(boolean Value)
    {
        stUpdated = Value;
    }

    public void set_Deleted(boolean Value)
    {
        stDeleted = Value;
        if (!Value) stGone = false;
    }

    /** New, changed or deleted, itself or in its collections. */
    boolean IsModifiedDeep()
    {
        if (stInserted || stUpdated || (stDeleted && !stGone)) return true;
        DOMDObj md = GetMD();
        if (md == null) return false;
        for (int i = 1; i <= md.GetNumColl(); i++)
        {
            IDCollection c = GetCollByIndex(i);
            if (c != null && c.IsModified()) return true;
        }
        return false;
    }

    boolean GoneFromDB()
    {
        return stDeleted && stGone;
    }

    /** Called on a document read from the database: its values are the original ones. */
    void MarkLoaded()
    {
        EnsureSlots();
        for (int i = 0; i < aVars.length; i++) origVars[i] = new IDVariant(GetPropDirect(i + 1));
        editVars = origVars.clone();
        stLoaded = true;
        stInserted = stUpdated = stDeleted = stGone = false;
        propErrors.clear();
        docErrors.clear();
        validationFailed = false;
    }

    /** Called after a successful insert or update. */
    void MarkSaved()
    {
        EnsureSlots();
        for (int i = 0; i < aVars.length; i++) origVars[i] = new IDVariant(GetPropDirect(i + 1));
        editVars = origVars.clone();
        stLoaded = true;
        stInserted = stUpdated = false;
    }

    /**
     * Called by Init(): a document not read from the database is new, and its initial values are
     * its original ones (WasModified then tells what changed after Init, as after a load).
     */
    void MarkNew()
    {
        if (stLoaded) return;
        stInserted = true;
        EnsureSlots();
        for (int i = 0; i < aVars.length; i++) origVars[i] = new IDVariant(GetPropDirect(i + 1));
        editVars = origVars.clone();
    }

    /** What puts back the present state (flags and original values), for a save that is rolled back. */
    Runnable StateRestorer()
    {
        boolean l = stLoaded, i = stInserted, u = stUpdated, d = stDeleted, g = stGone;
        IDVariant[] o = origVars == null ? null : origVars.clone(), e = editVars == null ? null : editVars.clone();
        return () ->
        {
            stLoaded = l;
            stInserted = i;
            stUpdated = u;
            stDeleted = d;
            stGone = g;
            if (o != null) origVars = o;
            if (e != null) editVars = e;
        };
    }

    /** Called after a successful delete: a later save does nothing. */
    void MarkGone()
    {
        stGone = true;
        stLoaded = stInserted = stUpdated = false;
    }

    /** Sets a value read from the database (no state change). */
    void SetLoadedValue(int Idx, IDVariant v)
    {
        if (!InRange(Idx)) return;
        aVars[Idx - 1] = v == null ? new IDVariant() : v;
    }

    /** Empties the document: no values, not loaded, not changed, no errors, its collections empty. */
    public void Clear()
    {
        EnsureSlots();
        for (int i = 0; i < aVars.length; i++)
        {
            aVars[i] = new IDVariant();
            origVars[i] = editVars[i] = new IDVariant();
        }
        stLoaded = stInserted = stUpdated = stDeleted = stGone = false;
        ClearErrors();
        DOMDObj md = GetMD();
        for (int i = 1; md != null && i <= md.GetNumColl(); i++)
        {
            IDCollection c = GetCollByIndex(i);
            if (c == null) continue;
            c.Clear();
            c.set_Loaded(false);
        }
    }

    // =================================================================== parent

    public IDDocument Parent()
    {
        if (parentDoc != null) return parentDoc;
        return parentColl != null ? parentColl.Owner() : null;
    }

    public IDCollection ParentCollection()
    {
        return parentColl;
    }

    public void set_Parent(IDDocument Parent)
    {
        parentDoc = Parent;
    }

    void SetParentCollection(IDCollection c)
    {
        parentColl = c;
    }

    // =================================================================== tags

    private static String TagKey(IDVariant name)
    {
        return name == null ? "" : name.stringValue().toUpperCase(Locale.ROOT);
    }

    public void SetTag(IDVariant Name, IDVariant Value)
    {
        tags.put(TagKey(Name), Value == null ? new IDVariant() : new IDVariant(Value));
    }

    /** The tag's value, or an empty value when it was never set. */
    public IDVariant GetTag(IDVariant Name)
    {
        IDVariant v = tags.get(TagKey(Name));
        return v == null ? new IDVariant() : new IDVariant(v);
    }

    public void SetObjTag(IDVariant Name, Object Value)
    {
        objTags.put(TagKey(Name), Value);
    }

    public Object GetObjTag(IDVariant Name)
    {
        return objTags.get(TagKey(Name));
    }

    // =================================================================== errors

    public void SetPropError(int PropIdx, String Message)
    {
        if (Message == null || Message.isEmpty()) propErrors.remove(PropIdx);
        else propErrors.put(PropIdx, Message);
    }

    /** The error set on a property, or "" when none. */
    public String GetPropError(int PropIdx)
    {
        String s = propErrors.get(PropIdx);
        return s == null ? "" : s;
    }

    public void AddDocError(String Message)
    {
        if (Message != null && !Message.isEmpty()) docErrors.add(Message);
    }

    /** The document's own errors, joined ("" when none). */
    public String GetDocErrors()
    {
        return String.join("\n", docErrors);
    }

    /** True when a property or the document has an error (Children: in its collections too). */
    public boolean HasErrors(boolean Children)
    {
        if (!propErrors.isEmpty() || !docErrors.isEmpty()) return true;
        if (!Children) return false;
        DOMDObj md = GetMD();
        if (md == null) return false;
        for (int i = 1; i <= md.GetNumColl(); i++)
        {
            IDCollection c = GetCollByIndex(i);
            if (c == null) continue;
            for (IDDocument d : c.Items()) if (d.HasErrors(true)) return true;
        }
        return false;
    }

    void ClearErrors()
    {
        propErrors.clear();
        docErrors.clear();
        validationFailed = false;
    }

    void MarkValidationFailed()
    {
        validationFailed = true;
    }

    // =================================================================== init and validation

    public void InitDefaults()
    {
    }

    public void Init() throws Exception
    {
        InitDefaults();
        MDOInit.Init(this);
    }

    /** True when the document passes its validation (its errors are cleared first). */
    public boolean Validate()
    {
        return Validate(0);
    }

    /** The same, with the reason the validation events receive. */
    public boolean Validate(int Reason)
    {
        ClearErrors();
        return RunValidation(Reason);
    }

    boolean RunValidation(int Reason)
    {
        IDVariant bError = new IDVariant(0L);
        InternalValidate(Reason, bError);
        if (!bError.isNull() && bError.booleanValue()) validationFailed = true;
        return !(validationFailed || HasErrors(false));
    }

    public void InternalValidate(int Reason, IDVariant bError)
    {
        MDOInit.InternalValidate(this, Reason, bError);
    }

    // =================================================================== events (defaults do nothing)

    public void OnInit()
    {
    }

    public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
    {
    }

    public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
    {
    }

    public void AfterSave(IDVariant Cancel)
    {
    }

    public void OnEndTrans()
    {
    }

    /** Ends the user's edit: raises OnEndTrans, then starts the next edit (WasModified tells only what changes after it). */
    public void EndTrans()
    {
        OnEndTrans();
        EnsureSlots();
        for (int i = 0; i < aVars.length; i++) editVars[i] = new IDVariant(GetPropDirect(i + 1));
    }

    public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections)
    {
    }

    public void BeforeLoadCollection(IDDocument Parent, IDCollection Collection, IDVariant Skip)
    {
    }

    public void OnDuplicate(IDDocument SourceDocument)
    {
    }

    public void OnGetLKE(IDCachedRowSet RecordSet, IDVariant Level, IDVariant NullValue, IDVariant Skip, IDVariant Cancel, IDDocument CallerDocument)
    {
    }

    public void OnGetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue)
    {
    }

    public void OnSetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue)
    {
    }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
    }

    public void OnGetName(IDVariant Name, IDVariant NameType, IDCollection CallerCollection, IDVariant CallerForm, IDVariant CallerFrame)
    {
    }

    public void OnGetIcon(IDVariant Icon, IDVariant IconType, IDCollection CallerCollection, IDVariant CallerForm, IDVariant CallerFrame)
    {
    }

    public void BeforeLookup(IDVariant Skip, IDVariant Cancel)
    {
    }

    public void OnShow(IDVariant ClassName)
    {
    }

    public void OnSQLQuery(IDVariant SQLQuery, IDVariant Type, IDVariant AddWhereClause)
    {
    }

    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
    }

    /** The SQL of the master query of a form panel (parts left null: none). */
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
    {
    }

    /**
     * The SQL that loads a collection of this document (SQLStmt, with the property index of each
     * column in ColAssignment). Left empty: the collection loads from its metadata (PKColl/FKColl).
     */
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
    {
    }

    // =================================================================== load

    public void LoadFromDB()
    {
        LoadFromDB(ALL_LEVELS);
    }

    public void LoadFromDB(int Levels)
    {
        boolean already = stLoaded;
        DocStore.LoadByExample(this);
        IDArray loaded = new IDArray();
        if (Levels > 0) LoadCollections(Levels - 1, loaded);
        OnAfterLoad(already, loaded);
    }

    void OnAfterLoad(boolean already, IDArray loadedCollections)
    {
        AfterLoad(new IDVariant(already), loadedCollections == null ? new IDArray() : loadedCollections);
    }

    /** Loads the collections that are not transient, their items ItemLevels deep. */
    void LoadCollections(int ItemLevels, IDArray loaded)
    {
        DOMDObj md = GetMD();
        if (md == null) return;
        for (int i = 1; i <= md.GetNumColl(); i++)
        {
            DOMDColl cmd = md.GetColl(i);
            IDCollection c = GetCollByIndex(i);
            if (cmd == null || c == null || cmd.Transient) continue;
            if (LoadCollection(c, i, ItemLevels) && loaded != null) loaded.add_Object(c);
        }
    }

    public void LoadCollectionDirect(IDCollection Coll)
    {
        LoadCollectionDirect(Coll, ALL_LEVELS);
    }

    /** Loads one of this document's collections from the database, its items Levels deep; a loaded collection stays as it is. */
    public void LoadCollectionDirect(IDCollection Coll, int Levels)
    {
        DOMDObj md = GetMD();
        if (md == null || Coll == null || Coll.Loaded()) return;
        for (int i = 1; i <= md.GetNumColl(); i++)
        {
            if (GetCollByIndex(i) == Coll)
            {
                LoadCollection(Coll, i, Levels);
                return;
            }
        }
    }

    /** BeforeLoadCollection, then the SQL of GetValueSource or of the metadata; false when nothing was loaded. */
    boolean LoadCollection(IDCollection coll, int index, int itemLevels)
    {
        DOMDColl cmd = GetMD().GetColl(index);
        if (cmd == null || cmd.ChildrenName == null) return false;
        coll.SetOwner(this, index);
        IDDocument dummy = CreateDocument(cmd.ChildrenName);
        if (dummy == null) return false;
        IDVariant skip = new IDVariant(0L);
        dummy.BeforeLoadCollection(this, coll, skip);
        if (!skip.isNull() && skip.booleanValue()) return true;
        try
        {
            return DocStore.LoadChildren(this, coll, cmd, dummy, itemLevels);
        }
        catch (RuntimeException e)
        {
            throw new IllegalStateException(TypeName() + "." + cmd.Name + ": " + e.getMessage(), e);
        }
    }

    /**
     * Loads into Coll the rows of this document's class that the filter selects (a WHERE condition
     * whose columns are bare, table-qualified, dbo-qualified or with alias A.), in the collection's
     * sort order and at most its MaxRows; Append false empties the collection first.
     */
    public void LoadCollectionBE(IDCollection Coll, boolean Append, int Levels, String Where)
    {
        if (!Append) Coll.Clear();
        DocStore.LoadWhere(this, Coll, Where, Levels);
        Coll.set_Loaded(true);
        if (!Coll.SortKeys().isEmpty()) Coll.sort();
    }

    /** Loads into Coll the rows of a rowset, from its current row on; columns match properties by ObjTag, Name or column. */
    public void LoadCollectionRS(IDCollection Coll, IDCachedRowSet RS, int Levels)
    {
        DocStore.LoadRowSet(this, Coll, RS, Levels);
        Coll.set_Loaded(true);
    }

    /** The document a property links to (by the linked class's name or the property's index), loaded; null when none. */
    public IDDocument GetLinkedDocument(boolean Reload, String Name)
    {
        DOMDObj md = GetMD();
        if (md == null || Name == null) return null;
        DOMDProp link = null;
        try
        {
            DOMDProp p = md.GetProp(Integer.parseInt(Name.trim()));
            if (p != null && p.LinkedDoc != null) link = p;
        }
        catch (NumberFormatException e)
        {
            for (int i = 1; i <= md.GetNumProp() && link == null; i++)
            {
                DOMDProp p = md.GetProp(i);
                if (p != null && p.LinkedDoc != null && (Name.equalsIgnoreCase(p.LinkedDoc.DocName) || Name.equalsIgnoreCase(p.LinkedDoc.Name))) link = p;
            }
        }
        if (link == null) return null;
        IDDocument d = CreateDocument(link.LinkedDoc.DocName);
        if (d == null) return null;
        for (int[] pair : link.LinkedDoc.LinkedProps)
        {
            if (pair == null) continue;
            IDVariant v = GetPropDirect(pair[1]);
            if (v.isNull()) return null;
            d.SetPropByIndex(pair[0], v);
        }
        try
        {
            d.LoadFromDB(0);
            return d;
        }
        catch (RuntimeException e)
        {
            return null;
        }
    }

    // =================================================================== save

    public boolean SaveToDB()
    {
        return SaveToDB(ALL_LEVELS, false);
    }

    /** Saves the document and, Levels deep, its collections (0: the document alone). */
    public boolean SaveToDB(int Levels)
    {
        return SaveToDB(Levels, false);
    }

    public boolean SaveToDB(int Levels, boolean SkipValidation)
    {
        if (stDeleted && stGone) return true;
        IDConnection conn = GetDBObj(true);
        return DocStore.InTransaction(conn, () -> DocStore.Save(this, Levels, SkipValidation));
    }

    /** Saves the collections' items (ItemLevels deep), copying this document's key into them. */
    boolean SaveCollections(int ItemLevels)
    {
        DOMDObj md = GetMD();
        if (md == null || ItemLevels < 0) return true;
        boolean ok = true;
        for (int i = 1; i <= md.GetNumColl(); i++)
        {
            IDCollection c = GetCollByIndex(i);
            if (c == null) continue;
            c.SetOwner(this, i);
            if (!c.SaveItems(ItemLevels)) ok = false;
        }
        return ok;
    }

    boolean HasState()
    {
        return stInserted || stUpdated || stDeleted;
    }

    // =================================================================== copy

    /** A new document of this class with this one's values, its Counter key left empty for the database to give (and, Levels deep, copies of its collections' items). */
    public IDDocument Duplicate(int Levels)
    {
        IDDocument copy;
        try
        {
            copy = getClass().getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("Duplicate: " + TypeName() + " can't be made: " + e, e);
        }
        copy.SetMainFrm(GetMainFrm(), GetIMDB());
        copy.EnsureSlots();
        EnsureSlots();
        for (int i = 0; i < aVars.length && i < copy.aVars.length; i++) copy.aVars[i] = new IDVariant(GetPropDirect(i + 1));
        DOMDObj cmd = GetMD();
        for (int i = 1; cmd != null && i <= cmd.GetNumProp() && i <= copy.aVars.length; i++)
            if (cmd.GetProp(i) != null && cmd.GetProp(i).Counter) copy.aVars[i - 1] = new IDVariant();
        copy.stInserted = true;
        if (Levels > 0)
        {
            DOMDObj md = GetMD();
            for (int i = 1; md != null && i <= md.GetNumColl(); i++)
            {
                IDCollection src = GetCollByIndex(i), dst = copy.GetCollByIndex(i);
                if (src == null || dst == null) continue;
                for (IDDocument d : src.Items()) dst.Add(d.Duplicate(Levels - 1));
            }
        }
        copy.OnDuplicate(this);
        return copy;
    }

    /** A text that identifies the document: its class and key values. */
    public IDVariant GetDNA()
    {
        StringBuilder sb = new StringBuilder(TypeName());
        DOMDObj md = GetMD();
        boolean key = false;
        for (int i = 1; md != null && i <= md.GetNumProp(); i++)
        {
            DOMDProp p = md.GetProp(i);
            if (p != null && p.PK)
            {
                sb.append('|').append(GetPropDirect(i).stringValue());
                key = true;
            }
        }
        if (!key) sb.append('|').append(Integer.toHexString(System.identityHashCode(this)));
        return new IDVariant(sb.toString());
    }

    /** The document's properties (and, WithCollections, its collections' items) as XML. */
    public String SaveToXML(boolean WithCollections, String Root)
    {
        StringBuilder sb = new StringBuilder();
        boolean root = Root != null && !Root.isEmpty();
        if (root) sb.append('<').append(Root).append('>');
        AppendXML(sb, WithCollections, ALL_LEVELS);
        if (root) sb.append("</").append(Root).append('>');
        return sb.toString();
    }

    void AppendXML(StringBuilder sb, boolean withCollections, int levels)
    {
        DOMDObj md = GetMD();
        sb.append('<').append(TypeName()).append('>');
        for (int i = 1; md != null && i <= md.GetNumProp(); i++)
        {
            DOMDProp p = md.GetProp(i);
            String tag = p != null && p.ObjTag != null ? p.ObjTag : "P" + i;
            IDVariant v = GetPropDirect(i);
            if (v.isNull()) continue;
            sb.append('<').append(tag).append('>').append(XmlText(v.stringValue())).append("</").append(tag).append('>');
        }
        if (withCollections && levels > 0)
        {
            for (int i = 1; md != null && i <= md.GetNumColl(); i++)
            {
                IDCollection c = GetCollByIndex(i);
                DOMDColl cmd = md.GetColl(i);
                if (c == null) continue;
                String name = cmd != null && cmd.Name != null ? cmd.Name : "C" + i;
                sb.append('<').append(name).append('>');
                for (IDDocument d : c.Items()) d.AppendXML(sb, true, levels - 1);
                sb.append("</").append(name).append('>');
            }
        }
        sb.append("</").append(TypeName()).append('>');
    }

    private static String XmlText(String s)
    {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
