/*
 * Builds the runtime filters for a search panel and stores them in row 0 of the IMDB table
 * TBL_RUNTIMEFILTE. It gathers three lists of ids: the destination type ids of a reference type,
 * the ids the user may see (or one forced id), and the ids to exclude. Each list is turned into a
 * comma-separated string, and "-1" takes the place of any empty list. populatedFilterIMDBValues
 * writes the strings and the multiple-selection flag, and
 * initializePanelSearchQueriesRuntimeFilters also returns them to its caller. Each method reports
 * failures through MainFrm.ErrObj and returns a sentinel value instead of throwing.
 */
package ValleRio;

import NESToolbox.SH;

import com.progamma.IDArray;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDObject;

import java.util.ListIterator;

public class SearchFilterIMDBInteractions extends IDObject
    {
        /**
         * Set by SetMainFrm; the static methods below ignore these fields and use the MainFrm and
         * IMDB passed to them.
         */
        private MyWebEntryPoint MainFrm;
        private IMDBObj IMDB;

        public SearchFilterIMDBInteractions()
        {
        }

        public static void ImdbInit(IMDBObj IMDB)
        {
        }

        public SearchFilterIMDBInteractions(Object w,Object imdb)
        {
            // Binding goes through SetMainFrm so that this object and its IDObject base get the
            // same frame and IMDB.
            SetMainFrm(w ,imdb);
        }

        public void SetMainFrm(Object mainfrm, Object imdb) 
        {
            // Both casts throw ClassCastException if the arguments have other types, before the
            // base class is bound.
            MainFrm = (MyWebEntryPoint)mainfrm;
            IMDB = (IMDBObj)imdb;
            super.SetMainFrm(mainfrm ,imdb);   
        }

        /**
         * Returns a three-element IDArray of strings in the order allowed ids, type ids, excluded
         * ids, or null when an exception is caught. Call it only with a bound MainFrm and IMDB,
         * because the result is also written into the shared filter row.
         */
        public static IDArray initializePanelSearchQueriesRuntimeFilters(final IDVariant getResultsType, Utente utente, IDVariant kordApp, ReferenceType referenceType, final IDArray recordsToBeExcluded, final IDVariant showMultipleSelection, final IDVariant subId, final IDVariant MainIdToLimitSubModuleSearch, final MyWebEntryPoint MainFrm, final IMDBObj IMDB)
        {

            // ***************************************
            //This method inizializes the Panel of SearchQuerie Runtime Filters
            // Parameters 
            //  recordsToBeExcluded: is the Array of Main ids that cannot be selected in the search 
            // ***************************************



            new StringBuffer();
            int TransCount=0;
            int ReturnStatus=0;
            try
            {

                TransCount=0;
                // With no user given, visibility is computed for the frame's logged-in user.
                if (utente==null) {
                    utente=MainFrm.MainFrm.LOGGEDUSER;
                };

                IDArray v_RESFORTESONL=null;
                v_RESFORTESONL=new IDArray();


                // A zero kordApp with no referenceType only queues a message (code 999) on DTTObj
                // and does not stop the method, so the rest runs with a zero kordApp.
                if (kordApp.equals(new IDVariant(0L) ,true)) {
                    if (referenceType==null) {
                        MainFrm.DTTObj.Add(new IDVariant("either kordApp or referenceType should be passed").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
                    };
                };

                // A reference type always wins: its source kordApp replaces whatever kordApp was
                // passed.
                if (referenceType!=null) {
                    kordApp=referenceType.getSOURCEKORDAP();
                };


                IDVariant v_COSELIOFTIID=new IDVariant(0,5);
                IDVariant v_COSELIOFALID=new IDVariant(0,5);
                IDCollection v_REFTYPTIPIDS1003=null;
                v_REFTYPTIPIDS1003=new IDCollection();
                IDVariant v_COSELIOFIDTE=new IDVariant(0,5);
                if (referenceType!=null) {
                    //Extract the destination Types Ids of the reference type
                    v_REFTYPTIPIDS1003=referenceType.computeReferenceTypesDestinationIdsAsCollectionOfIntDataType();
                    // Each destination id is an IntDataType, and SH.Concat adds it to the type-id
                    // list with a comma separator.
                    ListIterator L6=v_REFTYPTIPIDS1003.GetLoopCollection().listIterator();
                    while (L6.hasNext()) {
                        IntDataType C6_REFTYPTIPIDS1002=(IntDataType)L6.next();
                        v_COSELIOFTIID=SH.Concat(v_COSELIOFTIID ,IDL.ToString(C6_REFTYPTIPIDS1002.getINTEGERVALUE()) ,new IDVariant(",") ,MainFrm.NESToolboxObject.MainFrm ,MainFrm.NESToolboxObject.IMDB);
                    }
                };

                UtenteVisibility v_UV=null;

                v_UV=UtenteVisibility.create(utente
                        ,MainFrm
                        ,IMDB);

                // ******************** Imposta il comma separated delle entity gia' a Viewpoint
                IDCollection v_MAIIDSUSCASE1003=null;
                v_MAIIDSUSCASE1003=new IDCollection();

                // A non-zero MainIdToLimitSubModuleSearch restricts the allowed list to that
                // single id and skips the visibility lookup entirely.
                if  (MainIdToLimitSubModuleSearch.compareTo(new IDVariant(0L),true)!=0) {
                    //Only one Record Can Be Selected
                    v_MAIIDSUSCASE1003.Add(BaseDataType.createInteger(MainIdToLimitSubModuleSearch
                            ,MainFrm
                            ,IMDB));
                } else {
                    // Otherwise the allowed ids are those UtenteVisibility reports for this
                    // kordApp, subId and result type.
                    v_MAIIDSUSCASE1003=v_UV.getIdsUserCanSee(kordApp ,subId ,getResultsType);
                };

                ListIterator L9=v_MAIIDSUSCASE1003.GetLoopCollection().listIterator();
                while (L9.hasNext()) {
                    IntDataType C9_MAIIDSUSCASE1002=(IntDataType)L9.next();
                    v_COSELIOFALID=SH.Concat(v_COSELIOFALID ,IDL.ToString(C9_MAIIDSUSCASE1002.getINTEGERVALUE()) ,new IDVariant(",") ,MainFrm.NESToolboxObject.MainFrm ,MainFrm.NESToolboxObject.IMDB);
                };

                // The excluded list is built only when an array is given; with null it keeps its
                // initial value.
                if (recordsToBeExcluded!=null) {
                    v_COSELIOFIDTE=computeMainIdsAsCommaSeparatedList(recordsToBeExcluded
                            ,MainFrm
                            ,IMDB);
                }; 

                // ************************ Set the multiple selection flag
                IMDB.set_Value(IMDBDef1.TBL_RUNTIMEFILTE
                        ,IMDBDef1.FLD_RUNTIMEFILTE_SHMUSERUTIFI
                        ,0
                        ,new IDVariant(showMultipleSelection));

                // A list that got no ids compares equal to "" and is replaced by "-1". For
                // example, a search with no reference type stores "-1" as its type-id list rather
                // than an empty value.
                if (v_COSELIOFTIID.equals(new IDVariant("") ,true)) {
                    v_COSELIOFTIID=new IDVariant("-1");
                };
                if (v_COSELIOFALID.equals(new IDVariant("") ,true)) {
                    v_COSELIOFALID=new IDVariant("-1");
                };
                if (v_COSELIOFIDTE.equals(new IDVariant("") ,true)) {
                    v_COSELIOFIDTE=new IDVariant("-1");
                };

                // The strings must be finalized, with placeholders applied, before this write,
                // because the returned array and the filter row must hold the same values.
                populatedFilterIMDBValues(v_COSELIOFTIID
                        ,v_COSELIOFALID
                        ,v_COSELIOFIDTE
                        ,showMultipleSelection
                        ,MainFrm
                        ,IMDB);

                v_RESFORTESONL.add_Value(v_COSELIOFALID);
                v_RESFORTESONL.add_Value(v_COSELIOFTIID);
                v_RESFORTESONL.add_Value(v_COSELIOFIDTE);


                return v_RESFORTESONL;  
            }
            catch(Exception e)
            {
                // Errors are logged under this class and method name, and the null return tells
                // the caller that no filters were produced.
                MainFrm.ErrObj.ProcError("SearchFilterIMDBInteractions" ,"initializePanelSearchQueriesRuntimeFilters" ,e);
                return null;
            }
        };



        /**
         * Writes the three id strings and the multiple-selection flag into row 0 of
         * TBL_RUNTIMEFILTE, overwriting any previous filter. It returns 0 on success and -1 after
         * logging an exception.
         */
        public static int populatedFilterIMDBValues(final IDVariant commSeparatedTipoIds, final IDVariant commaSeparatedOfAllowedIds, final IDVariant commSeparatedIdsToExcluded, final IDVariant showMultipleSelection, final MyWebEntryPoint MainFrm, final IMDBObj IMDB)
        {
            new StringBuffer();
            int TransCount=0;
            int ReturnStatus=0;
            try
            {

                TransCount=0;
                IMDB.set_Value(IMDBDef1.TBL_RUNTIMEFILTE
                        ,IMDBDef1.FLD_RUNTIMEFILTE_COSELIOTIRTF
                        ,0
                        ,new IDVariant(commSeparatedTipoIds));

                IMDB.set_Value(IMDBDef1.TBL_RUNTIMEFILTE
                        ,IMDBDef1.FLD_RUNTIMEFILTE_COSELIOAIRTF
                        ,0
                        ,new IDVariant(commaSeparatedOfAllowedIds));

                IMDB.set_Value(IMDBDef1.TBL_RUNTIMEFILTE
                        ,IMDBDef1.FLD_RUNTIMEFILTE_COSLOITBERTF
                        ,0
                        ,new IDVariant(commSeparatedIdsToExcluded));

                IMDB.set_Value(IMDBDef1.TBL_RUNTIMEFILTE
                        ,IMDBDef1.FLD_RUNTIMEFILTE_SHMUSERUTIFI
                        ,0
                        ,new IDVariant(showMultipleSelection));


                return 0;  
            }
            catch(Exception e)
            {
                MainFrm.ErrObj.ProcError("SearchFilterIMDBInteractions" ,"populatedFilterIMDBValues" ,e);
                return -1;
            }
        };
        
        
        
        
        
        /**
         * Joins the values of mainIdsArray, in index order, into one comma-separated IDVariant. A
         * null array returns the initial accumulator unchanged, and an exception returns a fresh
         * IDVariant().
         */
        public static IDVariant computeMainIdsAsCommaSeparatedList(final IDArray mainIdsArray, final MyWebEntryPoint MainFrm, final IMDBObj IMDB)
        {
            new StringBuffer();
            int TransCount=0;
            int ReturnStatus=0;
            try
            {

                TransCount=0;
                IDVariant v_COMSEPMAIIDS=new IDVariant(0,5);

                if (mainIdsArray!=null) { 
                    // The counter is an IDVariant compared with Size(), so an array of size 2
                    // visits indices 0 and 1 and an empty array runs no iterations.
                    for (IDVariant I=new IDVariant(0,1); I.compareTo(new IDVariant(mainIdsArray.Size()),true)<0; I=IDL.Add(I,new IDVariant(1L))) {

                        IDVariant v_CURRENMAINID=null;
                        v_CURRENMAINID=mainIdsArray.get_Value(I);

                        v_COMSEPMAIIDS=SH.Concat(v_COMSEPMAIIDS
                                ,IDL.ToString(v_CURRENMAINID)
                                ,new IDVariant(",")
                                ,MainFrm.NESToolboxObject.MainFrm
                                ,MainFrm.NESToolboxObject.IMDB);

                    };
                };

                return v_COMSEPMAIIDS; 
            }
            catch(Exception e)
            {
                MainFrm.ErrObj.ProcError("SearchFilterIMDBInteractions" ,"computeMainIdsAsCommaSeparatedList" ,e);
                return new IDVariant();
            }
        };
        

    }
