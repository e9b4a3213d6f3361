/*
 * Assigns, checks and renumbers the user-visible IDs of model elements in one project, and offers
 * static helpers that validate an ID edited in a dialog. Elements reach an instance through two
 * queues: pending elements, whose IDs and counters are recalculated, and deferred elements, which
 * get freshly generated IDs. The updater is asked to process them, and runUserIdUpdate drains both
 * queues through filterElements. Each pass works against an ElementContext2 that holds candidate
 * IDs, per-master and per-kind counters and cached uniqueness registries. Results are copied to
 * the elements and the project's counters, and changed elements go to a ViewRefreshManager whose
 * views are refreshed when the pass ends. Uniqueness is judged either project-wide or below each
 * master element, as chosen by the context or, without one, by the project setting.
 */
package app.model;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The static helpers reach an instance through the project's getUserIdManager. Instance state is
 * the two queues, the suspended and updating flags and the listener table. Queueing and
 * runUserIdUpdate synchronize on the instance.
 */
public class UserIdManager {
    // 進捗ログ出力間隔（ミリ秒）
    private static final long progressIntervalMs = 1000L;

    // Hashtableに格納する印
    private static final Object presentMarker = new Boolean(true);

    // 検証を続行する
    public static final int RESULT_CONTINUE = 0;
    // ユーザIDが受け入れられた
    public static final int RESULT_ACCEPTED = 1;
    // ユーザIDが受け入れられなかった
    public static final int RESULT_REJECTED = 2;
    // 取り消された
    public static final int RESULT_CANCELLED = 3;

    // 指定要素のユーザIDを取得する
    public static String getUserId(ModelItem owner) {
        // プロジェクト取得
        UmlProject project = ElementIdManager.getInstance().getModel((IdentifiedElement) owner);
        // A null project gives null. Otherwise a new context over that project is passed on to the
        // effective-ID lookup.
        if (project != null) {
            // ユーザIDを取得する
            return getUserIdInContext(project, owner, new ElementContext2(project));
        }
        return null;
    }

    // コンテキストのユーザ情報を利用してユーザIDを取得する
    public static String getUserIdInContext(UmlProject project, ModelItem owner, ElementContext2 context) {
        // 要素のユーザIDを取得して返す
        return resolveUserId(project, (IdentifiedElement) owner, context);
    }

    // ユーザIDを取得する
    private static String resolveUserId(UmlProject project, IdentifiedElement element, ElementContext2 context) {
        if (project == null) {
            return null;
        }
        if (element != null) {
            // The lookup goes through the project's own manager. When context is null, that
            // project's scope setting decides whether master IDs are prefixed.
            return project.getUserIdManager().getEffectiveUserId(element, context);
        }
        return null;
    }

    // ユーザIDの検証を行う
    public static int validateUserId(Component owner, IdentifiedElement element, ElementType type, String userId) {
        // Overloads without a context pass null. Those without a project also pass null, which
        // is then resolved from the element.
        return validateUserId(owner, element, type, userId, null);
    }

    // ユーザIDの検証を行う
    public static int validateUserId(Component owner, IdentifiedElement element, ElementType type, String userId, ElementContext2 context) {
        return validateUserId(owner, null, element, type, userId, context);
    }

    // ユーザIDの検証を行う
    public static int validateUserId(Component owner, UmlProject project, IdentifiedElement element, String userId) {
        return validateUserId(owner, project, element, userId, null);
    }

    // ユーザIDの検証を行う
    public static int validateUserId(Component owner, UmlProject project, IdentifiedElement element, String userId, ElementContext2 context) {
        // A null type passes the type test in the Requirement branch, so there only the presence
        // of a type holder matters.
        return validateUserId(owner, project, element, null, userId, context);
    }

    // ユーザIDの検証を行う
    public static int validateUserId(Component owner, UmlProject project, IdentifiedElement element, ElementType type, String userId) {
        return validateUserId(owner, project, element, type, userId, null);
    }

    // ユーザIDの検証を行う
    public static int validateUserId(Component owner, UmlProject project, IdentifiedElement element, ElementType type, String userId, ElementContext2 context) {
        // 要素がRequirementか判定する
        if ("Requirement".equals(ElementIdManager.getInstance().getElementName(element))) {
            // The Requirement branch first needs a project: the caller's, or else the one the
            // element belongs to. An element that belongs to no project is accepted without any
            // check.
            UmlProject model = project;
            if (model == null) {
                model = ElementIdManager.getInstance().getModel(element);
                if (model == null) {
                    return RESULT_ACCEPTED;
                }
            }
            // A Requirement without a type holder, or whose holder's type differs from a requested
            // non-null type, is accepted without a uniqueness check.
            ElementTypeHolder h = new ElementLocator(model, (ModelItem3) element).getTypeHolder();
            if (h == null || (type != null && h.getType() != type)) {
                return RESULT_ACCEPTED;
            }

            // An ID equal to the stored one needs no check, and null and empty count as equal
            // here. For example, a stored null and a new "" are accepted.
            String oldId = ElementIdManager.getInstance().getUserIdFor(element, context);
            if (userIdsEqual(oldId, userId)) {
                return RESULT_ACCEPTED;
            }

            // The confirmation step may settle the result itself: ACCEPTED or REJECTED after it
            // ran the long check, or CANCELLED when the user declines. Only RESULT_CONTINUE leads
            // to the regular check below.
            int code = confirmLongUniqueCheck(owner, model, element, userId, context);
            if (RESULT_CONTINUE == code) {
                // The candidate ID goes into a new context over the model, not the caller's
                // context, so the check sees this single edit. Null input is stored as an empty
                // string.
                UserIdManager mgr = model.getUserIdManager();
                ElementContext2 ctx = new ElementContext2(model);
                ctx.setUserId(element, nullToEmpty(userId));

                // checkUserIds runs with default-constructed options. The element's passed or
                // failed entry in the new context's result set then decides between ACCEPTED and
                // REJECTED.
                CheckOptions opts = new CheckOptions();
                mgr.checkUserIds(ctx, opts);

                CheckResultSet res = ctx.getResultSet();
                if (res.isPassed(element)) {
                    code = RESULT_ACCEPTED;
                } else {
                    code = RESULT_REJECTED;
                }
            }
            return code;
        } else {
            // Unlike the Requirement branch, the unchanged-ID test runs before the project is
            // resolved. An unchanged ID is therefore accepted even for an element outside any
            // project.
            String oldId = ElementIdManager.getInstance().getUserIdFor(element, context);
            if (userIdsEqual(oldId, userId)) {
                return RESULT_ACCEPTED;
            }

            // As in the Requirement branch, a missing project is resolved from the element, and
            // the ID is accepted when no project can be found.
            if (project == null) {
                project = ElementIdManager.getInstance().getModel(element);
                if (project == null) {
                    return RESULT_ACCEPTED;
                }
            }
            // From here on the flow matches the Requirement branch: confirmation first, then a
            // check in a new context that holds only the candidate ID.
            int code = confirmLongUniqueCheck(owner, project, element, userId, context);
            if (RESULT_CONTINUE == code) {
                UserIdManager mgr = project.getUserIdManager();
                ElementContext2 ctx = new ElementContext2(project);
                ctx.setUserId(element, nullToEmpty(userId));

                CheckOptions opts = new CheckOptions();
                mgr.checkUserIds(ctx, opts);

                CheckResultSet res = ctx.getResultSet();
                if (res.isPassed(element)) {
                    code = RESULT_ACCEPTED;
                } else {
                    code = RESULT_REJECTED;
                }
            }
            return code;
        }
    }

    // 長時間かかる可能性のあるユニークチェックの確認を行う
    private static int confirmLongUniqueCheck(Component owner, UmlProject project, IdentifiedElement element, String userId, ElementContext2 context) {

        // The prompt is shown only when all of these hold: a component to own the dialog, a
        // project that checks uniqueness below master elements, a user setting that asks for
        // confirmation, a change tracker index with more than 500 entries, no master element for
        // this element, and a non-blank new ID. In every other case RESULT_CONTINUE hands the
        // normal check back to the caller.
        if (owner != null && project.isUserIdParentScope()) {
            if (AppSettings.getInstance().getUserIdSettings().isConfirmLongCheck()) {
                // 要素数が多い場合は警告メッセージを表示する
                if (project.getChangeTracker().getIndex().size() > 500) {
                    // 親要素が存在するかを判定する
                    if (ElementIdManager.getInstance().findMasterElement(element, context) == null
                            && nullToEmpty(userId).trim().length() > 0) {
                        // 親要素がない為ユニークチェックに時間がかかる
                        MessageCatalog messages = MessageCatalog.getInstance();
                        // The translated text keeps its newline characters. The next line turns
                        // them into <br> inside <html> so that the JLabel shows several lines.
                        String message = messages.translate("Editing User ID of element that have no parent element \n(or parent element does not have a User ID) may take a long time for checking unique.\nAre you sure you want to continue?");
                        message = "<html>" + message.replaceAll("\n", "<br>") + "</html>";

                        // ダイアログ構築
                        JCheckBox noAsk = new JCheckBox(messages.translate("Don't show again"));
                        // The check box gets a listener here, and the code below does not read its
                        // state after the dialog closes.
                        noAsk.addActionListener(new DontShowAgainListener());

                        JPanel panel = new JPanel(new BorderLayout());
                        panel.add(new JLabel(message), "Center");
                        panel.add(noAsk, "South");

                        // ダイアログ表示
                        String title = messages.translate("User ID");
                        // A return value of 0 builds a DuplicateIdHandler for this project,
                        // element and ID and passes it to EditorBridge.runWithProgress with the
                        // owner's root component. The handler's isAccepted answer becomes ACCEPTED
                        // or REJECTED. Any other return value is reported as RESULT_CANCELLED.
                        if (0 == Dialogs.showConfirm(SwingUtilities.getRoot(owner), panel, title, 0, javax.swing.JOptionPane.QUESTION_MESSAGE)) {
                            DuplicateIdHandler handler = new DuplicateIdHandler(project, element, userId);
                            EditorBridge.runWithProgress(SwingUtilities.getRoot(owner), handler);
                            if (handler.isAccepted()) {
                                return RESULT_ACCEPTED;
                            }
                            return RESULT_REJECTED;
                        }
                        return RESULT_CANCELLED;
                    }
                }
            }
        }

        return RESULT_CONTINUE;
    }

    // ユーザIDの長さが有効かを判定する
    public static boolean isUserIdLengthValid(Component owner, String userId) {
        // Null counts as empty and is valid. The limit of 64 applies to UTF-8 bytes, not
        // characters: 30 kana at 3 bytes each make 90 bytes and fail, while 64 ASCII characters
        // pass. The plain character count is used only if the UTF-8 encoding were unsupported.
        userId = nullToEmpty(userId);

        int length = userId.length();
        try {
            // ユーザIDがマルチバイト文字を含む場合を考慮する
            length = userId.getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException x) {
            // 文字数をそのまま使う
        }

        if (length > 64) {
            // The message dialog appears only when a component is given. Internal callers pass
            // null and use only the boolean result.
            if (owner != null) {
                MessageCatalog messages = MessageCatalog.getInstance();
                String title = messages.translate("User ID");
                Dialogs.showMessage(
                        owner,
                        messages.translate("User ID is too long. Please reduce it to not longer than 64 characters."),
                        title, 0);
            }
            return false;
        }

        return true;
    }

    // 関連プロジェクト
    private UmlProject project;

    // サスペンド時は要素の登録を行わない
    private boolean suspended;

    // ユーザIDの更新待ちの要素
    private Vector pendingElements;

    // 新規にユーザIDを付与する要素
    private Vector deferredElements;

    // 更新処理中かどうか
    private boolean updating;

    // 更新待ち要素の処理を起動する
    private PendingElementUpdater updater;

    // 変更された要素のビュー更新管理
    private ViewRefreshManager checker;

    // 要素キーごとのリスナー
    private Hashtable listenerTable;

    // Constructs this object with given project.
    public UserIdManager(UmlProject proj) {
        // 初期値を設定
        initialize(proj);
    }

    // 初期値を設定する
    private void initialize(UmlProject project) {
        // Both queues and the listener table start empty, and the updater and refresh manager are
        // built with a reference back to this manager.
        setProject(project);
        setPendingElements(new Vector());
        setDeferredElements(new Vector());
        setUpdater(new PendingElementUpdater(this));
        setChecker(new ViewRefreshManager(this));
        setListenerTable(new Hashtable());
    }

    // プロジェクトを設定する
    private void setProject(UmlProject project) {
        this.project = project;
    }

    // 関連プロジェクトを取得する
    public UmlProject getProject() {
        return project;
    }

    // サスペンド状態を設定する
    public void setSuspended(boolean value) {
        // While suspended, both queueing paths drop the elements they get; nothing is kept for
        // later.
        suspended = value;
    }

    // サスペンド状態を取得する
    public boolean isSuspended() {
        return suspended;
    }

    // 要素の待ちリストを設定する
    private void setPendingElements(Vector elms) {
        pendingElements = elms;
    }

    // 要素の待ちリストを取得する
    private Vector getPendingElements() {
        return pendingElements;
    }

    // 要素を更新待ちリストに登録する
    public void addElement(IdentifiedElement element) {
        // The updater's isImmediate answer becomes the direct flag. That flag lets elements in
        // even while ReferenceResolver reports busy.
        queueElement(element, getUpdater().isImmediate());
    }

    // 要素を更新待ちリストに登録する
    private synchronized void queueElement(IdentifiedElement element, boolean direct) {
        // The element is queued only when it is non-null, no update is running, and either direct
        // is true or ReferenceResolver is not busy; otherwise it is dropped. Each accepted element
        // triggers requestUpdate on the updater.
        if (isSuspended()) {
            return;
        }

        // isUpdating is true only inside runUserIdUpdate, which holds this monitor. The check
        // therefore matters for calls made on the same thread while that update is running.
        if (element != null && !isUpdating() && (direct || !ReferenceResolver.isBusy())) {
            getPendingElements().add(element);
            getUpdater().requestUpdate();
        }
    }

    // 更新待ちリストから無効な要素を除去して取得する
    private IdentifiedElement[] filterPendingElements(IdentifiedElement[] elements, ElementContext2 context) {
        // filterElements drains the queue it is given. Each call returns the current batch and
        // leaves the pending queue empty.
        return filterElements(getPendingElements(), elements, context);
    }

    // 新規IDの要素リストを設定する
    private void setDeferredElements(Vector elements) {
        deferredElements = elements;
    }

    // 新規IDの要素リストを取得する
    private Vector getDeferredElements() {
        return deferredElements;
    }

    // 新規IDを付与する要素を追加する
    public void addDeferredElement(IdentifiedElement element) {
        // Public callers use the non-direct path, which respects ReferenceResolver's busy state
        // and asks the updater to run.
        queueDeferredElement(element, false);
    }

    // 新規IDを付与する要素を追加する
    void addDeferredElementNow(IdentifiedElement element) {
        // The direct path skips the busy check and does not request an update, so the element
        // waits for the next update started some other way.
        queueDeferredElement(element, true);
    }

    // 新規IDを付与する要素を追加する
    private synchronized void queueDeferredElement(IdentifiedElement element, boolean direct) {
        if (isSuspended()) {
            return;
        }

        // Prevent to add element while the manager status is updating.
        if (element != null && !isUpdating() && (!ReferenceResolver.isBusy() || direct)) {
            getDeferredElements().add(element);

            if (!direct) {
                getUpdater().requestUpdate();
            }
        }
    }

    // 新規IDの要素リストから無効な要素を除去して取得する
    private IdentifiedElement[] filterDeferredElements(IdentifiedElement[] elements, ElementContext2 context) {
        // As with the pending queue, this call empties the deferred queue.
        return filterElements(getDeferredElements(), elements, context);
    }

    // 更新中状態を設定する
    private void setUpdating(boolean value) {
        updating = value;
    }

    // Updating state
    private boolean isUpdating() {
        return updating;
    }

    // Sets updater for processing pending elements.
    private void setUpdater(PendingElementUpdater obj) {
        updater = obj;
    }

    // Returns the updater for processing pending elements.
    private PendingElementUpdater getUpdater() {
        return updater;
    }

    // Sets ビュー更新管理
    private void setChecker(ViewRefreshManager flag) {
        checker = flag;
    }

    // Returns ビュー更新管理
    private ViewRefreshManager getChecker() {
        return checker;
    }

    // Sets update listener table.
    private void setListenerTable(Hashtable value) {
        listenerTable = value;
    }

    // Returns update listener table.
    private Hashtable getListenerTable() {
        return listenerTable;
    }

    // 対象要素のリスナーを登録する
    public void addListener(IdentifiedElement element, Updatable listener) {
        // Listeners are grouped by element key, so two element objects with the same key share one
        // list. A listener added twice is stored twice, because Vector keeps duplicates.
        Hashtable table = getListenerTable();
        Vector listenerList = (Vector) table.get(ElementIdManager.getInstance().getElementKey(element));
        if (listenerList == null) {
            listenerList = new Vector();
            table.put(ElementIdManager.getInstance().getElementKey(element), listenerList);
        }
        listenerList.add(listener);
    }

    // 指定リスナーを除去する
    public void removeListener(IdentifiedElement element, Updatable listener) {
        // Vector.remove drops only the first matching entry. The key itself is removed once its
        // list is empty, so getListenersFor then returns null for it.
        Hashtable table = getListenerTable();
        Vector listenerList = (Vector) table.get(ElementIdManager.getInstance().getElementKey(element));
        if (listenerList != null) {
            listenerList.remove(listener);
            if (listenerList.isEmpty()) {
                table.remove(ElementIdManager.getInstance().getElementKey(element));
            }
        }
    }

    // 指定要素のリスナー一覧を取得する
    Updatable[] getListenersFor(IdentifiedElement element) {
        // Returns a snapshot array, or null rather than an empty array when the key has no list.
        Vector listenerList = (Vector) getListenerTable().get(ElementIdManager.getInstance().getElementKey(element));
        if (listenerList != null) {
            Updatable[] listeners = new Updatable[listenerList.size()];
            listenerList.toArray(listeners);
            return listeners;
        }
        return null;
    }

    // 全てのリスナーを呼びだす
    public void fireListeners() {
        Hashtable table = getListenerTable();

        // Every listener of every element key gets update. Keys come from a Hashtable, so the
        // order between elements is not defined.
        for (String key : (Set<String>) table.keySet()) {
            Vector list = (Vector) table.get(key);
            if (list != null) {
                // 呼び出し中のリストの変更に備えて配列にコピーする
                Updatable[] array = new Updatable[list.size()];
                list.toArray(array);

                for (int i = 0; i < array.length; i++) {
                    // 変更処理を行う
                    array[i].update();
                }
            }
        }
    }

    // プロジェクトの変更状態を設定する
    public void setProjectModified(boolean dirty) {
        getProject().setModified(dirty);
    }

    // UIDチェックの範囲を取得する
    public boolean usesParentScope(ElementContext2 context) {
        // A non-null context's own setting takes precedence over the project's. For example, a
        // context set to project scope turns parent-scope rules off even when the project enables
        // them.
        if (context != null) {
            // UIDチェックの範囲を取得する
            return context.isParentScope();
        }
        // プロジェクトの設定を返す
        return getProject().isUserIdParentScope();
    }

    // 親要素の採番値を取得する
    public int getIdCounter(IdentifiedElement parent, ElementContext2 context) {
        // The context's counter for the parent wins when it is present. Otherwise the value stored
        // on the parent through setLastNumericUserId is used.
        Integer value = null;
        if (context != null) {
            // コンテキストの採番値を取得する
            value = context.getElementCounter(parent);
        }
        if (value != null) {
            // 採番情報があった場合
            return value.intValue();
        }

        return ElementIdManager.getInstance().getLastNumericUserId(parent);
    }

    // Finds maximum used counter value of children elements.
    private int findMaxCounter(IdentifiedElement parent, String elementName, ElementContext2 context) {
        // Only children whose resolved element name equals elementName count. IDs that do not
        // match that kind's format parse to -1, so the result never falls below 0. Take a prefix
        // R-: children R-2 and R-7 give 7, and the next generated number is 8.
        UmlProject project = getProject();
        int maxCounter = 0;

        // 子要素を一覧する
        IdentifiedElement[] children = ElementIdManager.getInstance().getChildElements(parent, false, context);
        for (int i = 0; i < children.length; i++) {
            IdentifiedElement child = children[i];

            String childName = ElementIdManager.getInstance().resolveElementName(project, child);
            if (userIdsEqual(elementName, childName)) {
                // 指定要素名と一致する場合
                int counter = parseCounter(project, childName, ElementIdManager.getInstance().getUserIdFor(child, context));
                if (counter > maxCounter) {
                    // カウンタに格納
                    maxCounter = counter;
                }
            }
        }

        return maxCounter;
    }

    // Id種類で指定されたIDの採番状態を取得する
    public int getCounterForId(String targetType, ElementContext2 context) {
        // A counter recorded in the context during the current run takes precedence over the
        // project's stored counter for that ID kind.
        UmlProject project = getProject();
        Integer value = null;
        if (context != null) {
            value = context.getTypeCounter(targetType);
        }
        if (value != null) {
            // 取得状態を返す
            return value.intValue();
        }

        return ElementIdManager.getInstance().getGeneratedIdCounter(project, targetType);
    }

    // 同じ書式のId種類の中で最大の採番値を取得する
    int getCounterForTemplate(String targetType, ElementContext2 context) {
        // ID kinds that share prefix, digit count and suffix draw on one number space, so the
        // highest counter among them is used. Kinds X and Y both formatted REQ- with 3 digits and
        // counters 4 and 9 give 9, so the next ID for either is REQ-010. A kind without
        // generated-ID settings gives 0.
        UmlProject project = getProject();
        ModelIdSettings target = ElementIdManager.getInstance().lookupGeneratedId(project, targetType, false);
        if (target != null) {
            // ユーザIDの構成要素を取得
            String prefix = target.getIdPrefix();
            int digit = target.getIdDigits();
            String suffix = target.getIdSuffix();

            // ユーザIDとして設定する採番を取得
            int result = getCounterForId(target.getTargetModelType(), context);

            // 全ユーザID情報を走査する
            ModelIdSettings[] all = ElementIdManager.getInstance().getGeneratedIds(project);
            for (int i = 0; i < all.length; i++) {
                ModelIdSettings id = all[i];
                if (userIdsEqual(prefix, id.getIdPrefix())
                        && digit == id.getIdDigits()
                        && userIdsEqual(suffix, id.getIdSuffix())) {
                    // 採番を取得
                    int counter = getCounterForId(id.getTargetModelType(), context);
                    if (counter > result) {
                        result = counter;
                    }
                }
            }
            return result;
        }

        return 0;
    }

    // Marks that updating is begun.
    public void beginUpdate() {
        // beginUpdate and endUpdate only switch the updater's holding state; they leave the queues
        // untouched.
        getUpdater().setHolding(true);
    }

    // Marks that updating is ended.
    public void endUpdate() {
        getUpdater().setHolding(false);
    }

    // Update user id of all elements.
    public void updateUserIds(ElementContext2 context) {
        // This is the full update: counters are recomputed, existing IDs made unique, deferred
        // elements numbered and counters stored. Passing false here lets the ID-changing passes
        // run unless a session replay is in progress.
        updateUserIdsWithOptions(context, false);
    }

    // オプションを指定して更新する
    void updateUserIdsWithOptions(ElementContext2 context, boolean stable) {
        UpdateFlags flags = new UpdateFlags();
        flags.setUpdateStructure(true);
        flags.setEnsureUnique(true);
        flags.setGenerateNew(true);
        flags.setApplyCounters(true);
        flags.setStable(stable);

        runUserIdUpdate(context, flags);
    }

    // ユーザIDの採番構造を更新する
    public void refreshUserIdStructure(ElementContext2 context) {
        // Recomputes and stores counters only. No ID changes, because the ensure-unique and
        // generate-new flags stay off.
        UpdateFlags flags = new UpdateFlags();
        flags.setUpdateStructure(true);
        flags.setApplyCounters(true);

        runUserIdUpdate(context, flags);
    }

    // ユーザIDの採番構造を更新し一意性を確保する
    public void refreshUserIdsAndUnique(ElementContext2 context) {
        // Adds the ensure-unique pass to the structure update. Deferred elements are still drained
        // from their queue but get no new ID, because generate-new stays off.
        UpdateFlags flags = new UpdateFlags();
        flags.setUpdateStructure(true);
        flags.setEnsureUnique(true);
        flags.setApplyCounters(true);

        runUserIdUpdate(context, flags);
    }

    // 処理フラグを指定してユーザID関連の更新処理を行う
    private synchronized void runUserIdUpdate(ElementContext2 context, UpdateFlags flags) {
        // アンドゥ情報
        UndoGroup group = null;
        // セッションを取得する
        UserSession session = UserSession.getInstance();
        // グループの有無
        boolean hasUndo = false;
        // ユーザIDの安定度
        boolean stableFlag = flags.isStable() || (session != null && session.isReplaying());

        // context must not be null, since every caller sets the structure flag and that pass reads
        // the context's counters. An undo group opens only while a session is recording and the
        // run is not stable. The run is stable when its flag is set or a replay is running. Nested
        // sessions start the group with 1 and top-level ones with 0.
        if (session != null && session.isRecording() && !stableFlag) {
            hasUndo = true;

            group = new UndoGroup();
            if (session.getNestLevel() > 0) {
                group.start(1);
            } else {
                group.start(0);
            }
        }

        // The updating flag stays set for the whole run and is cleared in finally. Queueing calls
        // made on this thread during the run are ignored even when a pass throws.
        try {
            setUpdating(true);

            UmlProject project = getProject();

            boolean parentScope = usesParentScope(context);
            // 処理対象の要素を収集する
            IdentifiedElement[] pendingElements = filterPendingElements(null, context);
            // Both queues are drained by these two calls, so elements queued later wait for the
            // next run. The arrays come back with one entry per key, sorted by
            // ClassDepthComparator using master keys.
            IdentifiedElement[] deferredElements = filterDeferredElements(null, context);

            // 新規IDの対象となっているものをHashtable形式で保存する
            Hashtable deferredTable = new Hashtable();

            // 新規IDの要素のユーザIDを空にする
            if (flags.isGenerateNew()) {
                // リストにある新規要素を走査する
                for (int i = 0; i < deferredElements.length; i++) {
                    // Deferred elements start from an empty ID in the context, so the passes below
                    // treat them as unnumbered. Their keys go into deferredTable for lookups by
                    // key.
                    IdentifiedElement element = deferredElements[i];

                    // 空のユーザIDの設定
                    context.setUserId(element, "");
                    // Hashtable化
                    deferredTable.put(ElementIdManager.getInstance().getElementKey(element), element);
                }
            }

            // 現在の状態を把握する
            if (flags.isUpdateStructure()) {
                // Eliminative filter
                Hashtable filter = new Hashtable();

                // プログレスバー関連
                long nextProgress = nextProgressTime();

                // 対象要素を走査する
                for (int i = 0; i < pendingElements.length; i++) {
                    // 進捗ログ出力
                    nextProgress = reportProgress(nextProgress, "preparing update user id structure", (i + 1), pendingElements.length, context);

                    IdentifiedElement element = pendingElements[i];

                    // Elements whose container is null are only registered for view refresh and
                    // take no part in counter recalculation. The filter table also merges queue
                    // entries that share a key.
                    if (element instanceof ScopedElement && ((ScopedElement) element).getContainer() == null) {
                        // 親無しの場合
                        getChecker().addListener(element);
                    } else {
                        filter.put(ElementIdManager.getInstance().getElementKey(element), element);
                        getChecker().addListener(element);
                    }
                }

                // ハッシュの値のみを取得する
                IdentifiedElement[] elementList = new IdentifiedElement[filter.size()];
                // Hashtable.values has no defined order, so the counter pass does not follow the
                // sorted queue order.
                filter.values().toArray(elementList);

                // 採番情報保持領域を用意する
                Hashtable counterTable = new Hashtable();
                // 既存の採番情報を利用する
                String[] keys = context.getCounterTypes();
                // 種類ごとに採番を取得する
                for (int i = 0; i < keys.length; i++) {
                    // Type counters already in the context seed the table. Every update below
                    // takes a maximum, so those counters are never lowered here.
                    String key = keys[i];
                    counterTable.put(key, context.getTypeCounter(key));
                }

                // プログレスバー関連
                nextProgress = nextProgressTime();

                // UID情報を生成する
                for (int i = 0; i < elementList.length; i++) {
                    // 進捗ログ出力
                    nextProgress = reportProgress(nextProgress, "updating user id structure", (i + 1), elementList.length, context);

                    // Each element's current ID is parsed against its own kind's format.
                    // oldCounter is -1 for a blank, UUID-kind or non-matching ID, so such an ID
                    // never raises a counter.
                    IdentifiedElement element = elementList[i];
                    // ユーザIDを取得する
                    String oldId = ElementIdManager.getInstance().getUserIdFor(element, context);
                    String elementName = ElementIdManager.getInstance().resolveElementName(project, element);
                    int oldCounter = parseCounter(project, elementName, oldId);

                    // 親要素を取得する
                    IdentifiedElement master = ElementIdManager.getInstance().findMasterElement(element, context);

                    // An element with a master raises the master's counter to at least its own
                    // number. A master whose stored last value is 3 and a child ID REQ-5 leave 5
                    // in the context.
                    if (master != null) {
                        // 現在取得済みの値
                        Integer value = context.getElementCounter(master);
                        // 初期値設定
                        int masterCounter;
                        if (value != null) {
                            masterCounter = value.intValue();
                        } else {
                            masterCounter = ElementIdManager.getInstance().getLastNumericUserId(master);
                        }

                        // 親要素の採番を大きいほうに更新する
                        context.setElementCounter(master, Math.max(masterCounter, oldCounter));
                    }

                    // 一意ID範囲がプロジェクトスコープの時 又は 親要素が無い場合は
                    if (!parentScope || master == null) {
                        // Kinds are numbered project-wide under project scope, and also for
                        // elements without a master under parent scope. The kind's counter becomes
                        // the larger of this element's number and the table value, or the
                        // project's stored counter when the kind is first seen.
                        Integer value = (Integer) counterTable.get(elementName);

                        // Id種類の新しいカウンタを取得する
                        if (value == null) {
                            value = new Integer(Math.max(oldCounter, ElementIdManager.getInstance().getGeneratedIdCounter(project, elementName)));
                        } else {
                            value = new Integer(Math.max(oldCounter, value.intValue()));
                        }

                        // 新しいカウンタを保存
                        counterTable.put(elementName, value);

                        // 対象要素が新規IDを持つもの以外
                        if (!deferredTable.containsKey(ElementIdManager.getInstance().getElementKey(element))) {
                            // 共通の書式を持つId種類を選別する
                            Vector markerList = new Vector();
                            // 共通の一番大きな値を記録する
                            int markerNumber = -1;

                            // For elements that keep their ID, each kind in the table whose format
                            // the ID matches contributes the parsed number. An ID REQ-12 that
                            // matches kinds A and B, both prefixed REQ-, raises B's counter to 12
                            // as well, so an ID later generated for B skips 12.
                            Enumeration keyList = counterTable.keys();

                            while (keyList.hasMoreElements()) {
                                String key = (String) keyList.nextElement();
                                // 同じ書式かを判定する
                                int id = parseCounter(project, key, oldId);
                                if (id >= 0) {
                                    // 共通項目を記録する
                                    markerList.add(key);
                                    if (id > markerNumber) {
                                        // 最大値を記録する
                                        markerNumber = id;
                                    }
                                }
                            }

                            // Only the other matching kinds are raised here; the element's own
                            // kind was already updated above.
                            if (markerNumber >= 0) {
                                // 共通の最大値を他のId種類に適用する
                                for (String prefix : (Vector<String>) markerList) {
                                    if (!userIdsEqual(elementName, prefix)) {
                                        // 現在のカウンタを取得する
                                        Integer counter = (Integer) counterTable.get(prefix);

                                        // 同種の現在の値と、新しい値の比較
                                        int markCounter = markerNumber;
                                        if (counter != null) {
                                            // カウンタを比較し大きいほうを保持する
                                            markCounter = Math.max(counter.intValue(), markCounter);
                                        }

                                        // カウンタを保存する
                                        counterTable.put(prefix, new Integer(markCounter));
                                    }
                                }
                            }
                        }
                    }
                }

                // カウンタを設定する
                Enumeration iKeys = counterTable.keys();
                // The table becomes the context's type counters. They reach the project only in
                // the apply-counters pass further down.
                while (iKeys.hasMoreElements()) {
                    String key = (String) iKeys.nextElement();
                    context.setTypeCounter(key, ((Integer) counterTable.get(key)).intValue());
                }
            }

            // 処理ごとにフラグで処理を行う
            if (!stableFlag && flags.isEnsureUnique()) {
                // プログレスバー関連
                long nextProgress = nextProgressTime();

                // リストにある更新対象要素を走査する
                for (int i = 0; i < pendingElements.length; i++) {
                    // 進捗ログ出力
                    nextProgress = reportProgress(nextProgress, "ensuring user id unique", (i + 1), pendingElements.length, context);

                    // Read-only and container-less elements are only registered for refresh. Every
                    // other element with a non-blank ID goes to generateUserId, which keeps the ID
                    // when it is still free and fits.
                    IdentifiedElement element = pendingElements[i];

                    if (ElementIdManager.getInstance().isReadOnly(element)) {
                        // 参照専用のものは対象外とする
                        getChecker().addListener(element);
                    } else if (element instanceof ScopedElement && ((ScopedElement) element).getContainer() == null) {
                        // 親無しの場合
                        getChecker().addListener(element);
                    } else {
                        // 要素キーを取得する
                        String key = ElementIdManager.getInstance().getElementKey(element);

                        // ユーザIDを取得する
                        String oldId;
                        // A candidate ID in the context overrides the stored ID, including the
                        // empty one set for a deferred element. A blank ID skips this pass,
                        // leaving numbering to the generate-new pass.
                        if (context != null && context.hasUserIdKey(key)) {
                            // コンテキスト情報を利用する
                            oldId = context.getUserIdByKey(key);
                        } else {
                            // 通常のUID情報を取得する
                            oldId = ElementIdManager.getInstance().getUserIdFor(element, context);
                        }

                        if (oldId != null && oldId.trim().length() > 0) {
                            String newId = generateUserId(element, context, deferredTable.containsKey(ElementIdManager.getInstance().getElementKey(element)));
                            if (!oldId.equals(newId)) {
                                // コンテキストに設定する
                                context.setUserId(element, newId);
                                // updateCurrentUserId is called before the new ID is stored on the
                                // element, and only while an undo group is open.
                                if (hasUndo) {
                                    // アンドゥ情報の取得を行う
                                    ElementIdManager.getInstance().updateCurrentUserId(element);
                                }
                                // 要素にも設定する
                                ElementIdManager.getInstance().setUserId(element, newId);
                                getChecker().addListener(element);
                            }
                        }
                    }
                }
            }

            if (!stableFlag && flags.isGenerateNew()) {
                // プログレスバー関連
                long nextProgress = nextProgressTime();

                // リストにある新規要素を走査する
                for (int i = 0; i < deferredElements.length; i++) {
                    // 進捗ログ出力
                    nextProgress = reportProgress(nextProgress, "generating new user id", (i + 1), deferredElements.length, context);

                    // Passing true makes generateUserId produce a new ID for the empty ID set at
                    // the start. The result goes to the context first and then to the element, and
                    // the element is registered for view refresh.
                    IdentifiedElement element = deferredElements[i];

                    // UID情報を生成する
                    String newId = generateUserId(element, context, true);
                    // コンテキストに設定する
                    context.setUserId(element, newId);
                    if (hasUndo) {
                        // アンドゥ情報の取得を行う
                        ElementIdManager.getInstance().updateCurrentUserId(element);
                    }
                    // 要素にも設定する
                    ElementIdManager.getInstance().setUserId(element, newId);
                    getChecker().addListener(element);
                }
            }

            // 結果を設定する
            if (!stableFlag && flags.isApplyCounters()) {
                // 採番が記録された要素を取得する
                IdentifiedElement[] elements = context.getCounterElements();

                // 値を設定する
                for (int i = 0; i < elements.length; i++) {
                    // Counters gathered in the context are stored on their elements and, per kind,
                    // on the project. Each element and kind listed by the context is expected to
                    // have a counter value.
                    IdentifiedElement element = elements[i];

                    Integer value = context.getElementCounter(element);
                    // 要素に値を設定する
                    ElementIdManager.getInstance().setLastNumericUserId(element, value.intValue());
                }

                // Id種類ごとに採番情報を付与する
                String[] targetKeys = context.getCounterTypes();
                for (int i = 0; i < targetKeys.length; i++) {
                    String targetType = targetKeys[i];
                    Integer value = context.getTypeCounter(targetType);

                    // 採番情報を設定する
                    ElementIdManager.getInstance().setGeneratedIdCounter(project, targetType, value.intValue());
                }
            }
        } finally {
            setUpdating(false);
        }

        // check for refreshing views.
        getChecker().refreshViews(stableFlag);

        // End the undo group.
        if (hasUndo) {
            group.end();
        }
    }

    // 次の進捗ログ出力時刻を取得する
    private long nextProgressTime() {
        // Progress reports are throttled: the first one is due one second after a pass starts.
        return System.currentTimeMillis() + progressIntervalMs;
    }

    // 出力時刻を過ぎていれば進捗を出力する
    private long reportProgress(long next, String title, int cur, int total, ElementContext2 context) {
        // 時間がすぎているかを調べる
        if (System.currentTimeMillis() >= next) {
            // Percentages are floored: item 3 of 8 is 37.5, reported as "[title] 37% (3/8)". The
            // message goes to the context cache's progress monitor when one exists and accepts it,
            // and to the log otherwise. The next report is due one second after this one.
            int percent = (int) Math.floor((double) cur / (double) total * 100.0);
            boolean reported = false;
            String message = "[" + title + "] " + percent + "% (" + cur + "/" + total + ")";

            if (context != null) {
                ModelCacheBuilder builder = context.getCache().getProgressMonitor();
                if (builder != null) {
                    reported = builder.notifyProgress(message);
                }
            }

            if (!reported) {
                // 処理中
                Logger.info(message);
            }

            // 次の出力時刻を設定する
            next = System.currentTimeMillis() + progressIntervalMs;
        }
        return next;
    }

    // チェックによる各処理を行う
    public void checkUserIds(ElementContext2 context, CheckOptions options) {
        // Passes false as the third argument, so blank IDs among failed elements stay blank when
        // the options ask for uniqueness.
        applyUserIdChecks(context, options, false);
    }

    // ユニークIDのチェック処理を行う
    private void applyUserIdChecks(ElementContext2 context, CheckOptions options, boolean stable) {
        // アンドゥ情報
        UndoGroup group = null;
        // セッションを取得する
        UserSession session = UserSession.getInstance();
        // グループの有無
        boolean hasUndo = false;
        // ユーザIDの安定度
        boolean stableFlag = (session != null && session.isReplaying());

        // Only a replaying session makes this run stable for undo grouping and view refresh. The
        // stable argument reaches only the availability and generation calls. context must not be
        // null, since its result set is read before any null test.
        if (session != null && session.isRecording() && !stableFlag) {
            hasUndo = true;

            group = new UndoGroup();
            // 実行開始タイプを設定する
            group.start(0);
        }

        // プロジェクトを取得
        UmlProject project = getProject();
        // 結果セットを取得する
        CheckResultSet resultSet = context.getResultSet();
        // チェック対象
        IdentifiedElement[] targets;

        // チェック対象の一覧を取得する
        if (options.hasTargets()) {
            // オプション側に記録されたリストを扱う
            targets = options.getTargets();
        } else {
            // Without explicit targets, every project element is checked when the project uses
            // parent scope but the context checks project-wide, because IDs unique per master may
            // still clash across the project. Otherwise only the elements edited in the context
            // are checked.
            if (context != null && usesParentScope((ElementContext2) null) && !usesParentScope(context)) {
                // プロジェクトの要素一覧を取得する
                targets = ElementIdManager.getInstance().getElements(project);
            } else {
                // コンテキストの要素一覧を取得する
                targets = context.getEditedElements();
            }
        }

        // プログレスバー関連
        long nextProgress = nextProgressTime();

        // 設定されたIDが有効かを調べる
        for (int i = 0; i < targets.length; i++) {
            // 進捗ログ出力
            nextProgress = reportProgress(nextProgress, "checking user id unique", (i + 1), targets.length, context);

            // Each target is recorded in the result set as passed or failed. With no explicit
            // targets, the ensure step below regenerates only the failed ones.
            IdentifiedElement element = targets[i];

            // IDを調べる
            if (isUserIdAvailable(element, context, stable)) {
                // 有効の場合
                resultSet.addPassed(element);
            } else {
                // 無効の場合
                resultSet.addFailed(element);
            }
        }

        // 上で設定された状態に応じた処理を行う
        if (options.isEnsureUnique()) {
            // 結果セットを取得する
            resultSet = context.getResultSet();
            // Regenerated IDs are stored in the context only. They reach the elements only when
            // the apply option is also set.
            IdentifiedElement[] elements;
            if (options.hasTargets()) {
                elements = options.getTargets();
            } else {
                // 無効だった要素を扱う
                elements = resultSet.getFailedElements();
            }

            // プログレスバー関連
            nextProgress = nextProgressTime();

            // 一意なユーザIDを生成してコンテキストに設定する
            for (int i = 0; i < elements.length; i++) {
                // 進捗ログ出力
                nextProgress = reportProgress(nextProgress, "ensuring user id unique", (i + 1), elements.length, context);

                IdentifiedElement element = elements[i];
                context.setUserId(element, generateUserId(element, context, stable));
            }
        }

        // Apply copies each context ID to its element, even when it is unchanged, and registers
        // the element for view refresh. It then stores the context's per-element and per-kind
        // counters, as runUserIdUpdate does.
        if (options.isApply()) {
            IdentifiedElement[] elements;
            if (options.hasTargets()) {
                elements = options.getTargets();
            } else {
                elements = context.getEditedElements();
            }

            // プログレスバー関連
            nextProgress = nextProgressTime();

            // コンテキストのユーザIDを要素に適用する
            for (int i = 0; i < elements.length; i++) {
                // 進捗ログ出力
                nextProgress = reportProgress(nextProgress, "applying unique user id", (i + 1), elements.length, context);

                IdentifiedElement element = elements[i];

                // コンテキストのIDを取得する
                String newId = context.getUserId(element);

                if (hasUndo) {
                    // アンドゥ情報を設定する
                    ElementIdManager.getInstance().updateCurrentUserId(element);
                }

                // 要素へ設定する
                ElementIdManager.getInstance().setUserId(element, newId);
                getChecker().addListener(element);
            }

            // 採番が記録された要素を取得する
            IdentifiedElement[] changed = context.getCounterElements();

            // 要素ごとに採番情報を設定する
            for (int i = 0; i < changed.length; i++) {
                IdentifiedElement element = changed[i];

                Integer value = context.getElementCounter(element);
                // 要素に値を設定する
                ElementIdManager.getInstance().setLastNumericUserId(element, value.intValue());
            }

            // Id種類ごとに採番情報を付与する
            String[] targetKeys = context.getCounterTypes();
            for (int i = 0; i < targetKeys.length; i++) {
                String targetType = targetKeys[i];
                Integer value = context.getTypeCounter(targetType);

                // 採番情報を設定する
                ElementIdManager.getInstance().setGeneratedIdCounter(project, targetType, value.intValue());
            }
        }

        // check for refreshing views.
        getChecker().refreshViews(stableFlag);

        // End the undo group.
        if (hasUndo) {
            group.end();
        }
    }

    // Returns ユーザID is available or not.
    private boolean isUserIdAvailable(IdentifiedElement element, ElementContext2 context, boolean stable) {
        // A blank ID is always available, and an ID over 64 UTF-8 bytes never is. Otherwise no
        // other element in the scope's registry may hold the same ID. When the ID parses as a
        // counter of this element's kind, that number must also be unused by others: REQ-007 is
        // refused if another element's ID parses to 7.
        UmlProject project = getProject();
        // 要素キーを取得する
        String key = ElementIdManager.getInstance().getElementKey(element);
        // Get the element name for grouping.
        String elementName = ElementIdManager.getInstance().resolveElementName(project, element);

        // ユーザIDを取得する
        String id;
        if (context != null && context.hasUserIdKey(key)) {
            // コンテキスト情報を利用する
            id = context.getUserIdByKey(key);
        } else {
            // 通常のUID情報を取得する
            id = ElementIdManager.getInstance().getUserIdFor(element, context);
        }

        if (id == null || id.trim().length() == 0) {
            return true;
        }

        // ユーザIDが長すぎないかを判定する
        if (!isUserIdLengthValid((Component) null, id)) {
            return false;
        }

        // Set user ids for checking unique.
        ObserverRegistry checker = createUniquenessChecker(element, context, stable);

        // Check for unique.
        if (!checker.hasOtherNameListeners(id, element)) {
            // Check for template.
            int counter = parseCounter(project, elementName, id);
            // Unused if not used as template.
            return counter == -1 || !checker.hasOtherIdListeners(project, counter, element);
        }

        // 利用できない
        return false;
    }

    // 一意なユーザIDを取得する（必要なら自動生成する）
    private String generateUserId(IdentifiedElement element, ElementContext2 context, boolean stable) {
        // Returns the current ID when it is free and fits, otherwise a replacement. A non-blank ID
        // that is too long is trimmed and, if taken, numbered. A taken ID that fits gets a
        // generated one. A blank ID is returned as is when the third argument is false and
        // replaced by a generated ID when it is true.
        UmlProject project = getProject();

        // 一意性のためのチェッカー
        ObserverRegistry checker = createUniquenessChecker(element, context, stable);

        // 親範囲が要素の場合の親要素
        IdentifiedElement mark = null;

        // 親階層で一意性なら親要素を取得する
        boolean parentScope = usesParentScope(context);
        // A master is looked up only under parent scope. Under project scope mark stays null and
        // the kind counter is used.
        if (parentScope) {
            mark = ElementIdManager.getInstance().findMasterElement(element, context);
        }

        // 要素キーを取得する
        String key = ElementIdManager.getInstance().getElementKey(element);
        // Get the element name for grouping.
        String targetType = ElementIdManager.getInstance().resolveElementName(project, element);

        // ユーザIDを取得する
        String id;
        if (context != null && context.hasUserIdKey(key)) {
            // コンテキスト情報を利用する
            id = context.getUserIdByKey(key);
        } else {
            // 通常のUID情報を取得する
            id = ElementIdManager.getInstance().getUserIdFor(element, context);
        }

        if (id != null && id.trim().length() > 0) {
            // ユーザIDが長すぎないかを判定する
            if (!isUserIdLengthValid((Component) null, id)) {
                // Characters are dropped one at a time from the end until the UTF-8 size is at
                // most 64 bytes; a 70-byte ASCII ID loses six characters.
                while (!isUserIdLengthValid((Component) null, id)) {
                    // ユーザIDの文字数を１つずつ短くすることで最大文字数におさまるまで繰り返す
                    id = id.substring(0, id.length() - 1);
                }

                // 最大文字数におさまったが既に使用されていないか判断する
                if (!checker.hasOtherNameListeners(id, element)) {
                    // Check for template.
                    int counter = parseCounter(project, targetType, id);
                    // 利用できる場合は処理終了
                    if (!(counter != -1 && checker.hasOtherIdListeners(project, counter, element))) {
                        return id;
                    }
                }

                // 同じユーザIDが存在する場合に数字を末尾に付与してユニークにする
                String bufId = id;
                // Numbering starts at 2, so a taken ID ABC is retried as ABC2, ABC3 and so on. The
                // base is shortened whenever base plus number would pass 64 bytes: a 64-byte base
                // loses one character before 2 is appended. If the loop ends without a free ID,
                // control falls through to counter-based generation.
                int number = 1;
                do {
                    // まず付与される数字を増加
                    number++;
                    // 数字を付与したユーザIDの文字数が最大文字数をオーバーした場合
                    while (!isUserIdLengthValid((Component) null, bufId + number)) {
                        // ユーザIDのベース部分の文字数を１つずつ短くすることで最大文字数におさまるまで繰り返す
                        bufId = bufId.substring(0, bufId.length() - 1);
                    }
                    // ユーザID取得
                    id = bufId + number;

                    // ユーザIDがユニークかを判定する
                    if (!checker.hasOtherNameListeners(id, element)) {
                        int counter = parseCounter(project, targetType, id);
                        // 利用できる場合は処理終了
                        if (!(counter != -1 && checker.hasOtherIdListeners(project, counter, element))) {
                            return id;
                        }
                    }
                } while (isUserIdLengthValid((Component) null, String.valueOf(number)));
            } else {
                // A fitting ID that is free is kept. A taken one falls straight through to
                // counter-based generation, without the numbering tried above.
                if (!checker.hasOtherNameListeners(id, element)) {
                    // Check for template.
                    int counter = parseCounter(project, targetType, id);
                    // Unused if not used as template.
                    if (!(counter != -1 && checker.hasOtherIdListeners(project, counter, element))) {
                        return id;
                    }
                }
            }
        }
        else if (!stable) {
            // 空の場合はそのまま使う
            return id;
        }

        // ユーザIDは利用できない状態
        int counter;

        // Under parent scope with a master, the base is the highest number among the master's
        // children of this kind. Otherwise it is the highest counter among kinds that share this
        // kind's format.
        if (parentScope && mark != null) {
            // 親要素の採番を取得する
            counter = findMaxCounter(mark, targetType, context);
        } else {
            // Generate new id using counter.
            counter = getCounterForTemplate(targetType, context);
        }

        // ユーザIDの構成要素を取得する
        String prefix = ElementIdManager.getInstance().getGeneratedIdLabel(project, targetType);
        String suffix = ElementIdManager.getInstance().getGeneratedIdDescription(project, targetType);
        int digit = ElementIdManager.getInstance().getGeneratedIdNumber(project, targetType);
        boolean isGuid = ElementIdManager.getInstance().isGeneratedIdFlag(project, targetType);

        String newId;
        // For counter IDs the counter rises before each try, so a base of 9 first tries 10. Tries
        // repeat until neither the ID nor its counter is used by another element. UUID kinds draw
        // a fresh random UUID on each try and leave the counter where it is.
        do {
            if (isGuid) {
                // UUIDを生成する
                newId = UUID.randomUUID().toString();
            } else {
                // 採番を進める
                ++counter;
                // ユーザID取得
                newId = buildUniqueUserId(prefix, suffix, digit, counter, project);
            }
        } while (checker.hasOtherNameListeners(newId, element) || checker.hasOtherIdListeners(project, counter, element));

        // 旧IDと新IDを記録する
        context.getCache().recordUserIdChange(parentScope, element, id, parseCounter(project, targetType, id),
                newId, parseCounter(project, targetType, newId));

        // The counter behind the accepted ID goes into the context for the master or the kind. For
        // a kind, the next getCounterForTemplate in this context starts from it.
        if (parentScope && mark != null) {
            // 親要素の採番カウンタを更新する
            context.setElementCounter(mark, counter);
        } else {
            // Id種類ごとの採番カウンタを更新する
            context.setTypeCounter(targetType, counter);
        }

        return newId;
    }

    // Create checker that includes user ids for elements that are not updated.
    private ObserverRegistry createUniquenessChecker(IdentifiedElement element, ElementContext2 context, boolean stable) {
        // Builds, or fetches from the context cache, the registry of IDs and counters held by
        // elements in the same uniqueness scope. With a master that means the master's related
        // elements, with parent scope and no master the top-level elements, and with project scope
        // the nested project elements. When the third argument is true and there is no master, no
        // elements are registered. context must not be null, since its cache is written at the
        // end.
        UmlProject project = getProject();

        ObserverRegistry checker = new ObserverRegistry();

        // 親範囲が要素の場合の親要素
        IdentifiedElement mark = null;

        // 親階層で一意性なら親要素を取得する
        boolean parentScope = usesParentScope(context);
        if (parentScope) {
            mark = ElementIdManager.getInstance().findMasterElement(element, context);
        }

        IdentifiedElement[] elements;

        if (mark != null) {
            // これまで計算した情報があれば利用する
            ObserverRegistry oldChecker = context.getCache().getParentChecker(parentScope, mark);
            // Registries are cached per master and scope flag, so all elements under one master
            // share one registry while the context cache lives.
            if (oldChecker != null) {
                // 既存情報をそのまま返す
                return oldChecker;
            }
            // 親要素配下のUID要素一覧を取得する
            elements = ElementIdManager.getInstance().getAllRelatedElements(mark, false, context);
        } else if (parentScope) {
            if (stable) {
                // 要素を設定しない
                elements = new IdentifiedElement[0];
            } else {
                // 親要素が無い場合
                ObserverRegistry oldChecker = context.getCache().getScopeChecker(parentScope);
                if (oldChecker != null) {
                    return oldChecker;
                }
                elements = ElementIdManager.getInstance().getTopLevelElements(project, context);
            }
        } else {
            if (stable) {
                // 要素を設定しない
                elements = new IdentifiedElement[0];
            } else {
                // プロジェクト範囲の場合
                ObserverRegistry oldChecker = context.getCache().getScopeChecker(parentScope);
                if (oldChecker != null) {
                    return oldChecker;
                }
                elements = ElementIdManager.getInstance().getNestedElements(project, context);
            }
        }

        for (int i = 0; i < elements.length; i++) {
            // Read-only elements are left out, so their IDs never block another element's ID.
            IdentifiedElement childElement = elements[i];

            // 要素キーを取得する
            String key = ElementIdManager.getInstance().getElementKey(childElement);
            // 対象要素の要素名を取得する
            String targetType = ElementIdManager.getInstance().resolveElementName(project, element);

            // 参照専用の場合UIDは用いない
            if (!ElementIdManager.getInstance().isReadOnly(childElement)) {
                // ユーザIDを取得する
                String id;
                // A context ID overrides the stored ID, and the stored one is changed from null to
                // empty before it is registered. Counters are parsed with the checked element's
                // kind rather than the child's, so the registered numbers follow that element's
                // format.
                if (context != null && context.hasUserIdKey(key)) {
                    // コンテキスト情報を利用する
                    id = context.getUserIdByKey(key);

                    checker.addNameListener(id, childElement);

                    // 採番値も登録する
                    checker.addIdListener(parseCounter(project, targetType, id), childElement);
                } else {
                    // 通常のUID情報を取得する
                    id = nullToEmpty(ElementIdManager.getInstance().getUserIdFor(childElement, context));

                    // Register the ID to the checker.
                    checker.addNameListener(id, childElement);
                    // Register the counter to the checker.
                    checker.addIdListener(parseCounter(project, targetType, id), childElement);
                }
            }
        }

        // The finished registry is cached under the scope flag when there is no master, and under
        // the master otherwise.
        if (mark == null) {
            // 範囲ごとの情報として保存する
            context.getCache().putScopeChecker(parentScope, checker);
        } else {
            // 親要素ごとの情報として保存する
            context.getCache().putParentChecker(parentScope, mark, checker);
        }

        return checker;
    }

    // 親要素のIDを含めたユーザIDを取得する
    public String getEffectiveUserId(IdentifiedElement element, ElementContext2 context) {
        // An element failing hasValidName, or with a blank ID, gives "". Under project scope the
        // raw ID is returned. Under parent scope the master's effective ID and a dot are prefixed
        // recursively: grandparent A, parent 2 and child 5 give A.2.5, and a master whose
        // effective ID is empty still adds the dot, giving .5.
        if (!ElementIdManager.getInstance().hasValidName(element)) {
            return "";
        }

        // ユーザIDを取得する
        String result;
        if (context != null && context.hasUserId(element)) {
            result = context.getUserId(element);
        } else {
            result = nullToEmpty(ElementIdManager.getInstance().getUserIdFor(element, context));
        }

        if (nullToEmpty(result).trim().length() == 0) {
            // 設定なし
            return "";
        } else if (!usesParentScope(context)) {
            // 他階層依存の無い場合
            return result;
        } else {
            // 親要素があれば親要素のIDを前に付ける
            IdentifiedElement master = ElementIdManager.getInstance().findMasterElement(element, context);
            if (master != null) {
                // 親要素のIDを取得する
                String effectiveId = getEffectiveUserId(master, context);
                result = effectiveId + "." + result;
            }
            return result;
        }
    }

    // カウンタをリセットする
    public void resetCounters(ElementContext2 context) {
        // Rebuilds stored counters from the IDs now present, whereas the other passes only raise
        // them. Each generated-ID kind and each project element starts at 0. Each element's number
        // then raises its master's counter under parent scope, or its kind's counter otherwise.
        // Children R1 and R4 under master P give P a stored value of 4, and IDs that do not parse
        // give -1, which leaves a started 0 in place.
        UmlProject project = getProject();
        String targetType;
        Enumeration keys;

        // 範囲区分を取得する
        boolean parentScope = usesParentScope(context);

        // IDの種類とその種類のIDの中での最大値
        Hashtable counterTable1 = new Hashtable<String, Integer>();
        // IDの種類毎の初期化
        String[] keys1 = ElementIdManager.getInstance().getGeneratedIdNames(project);
        for (int i = 0; i < keys1.length; i++) {
            // 要素名を取得する
            targetType = keys1[i];
            // 種類ごとのカウンタの初期化
            counterTable1.put(targetType, new Integer(0));
        }

        // 要素とその要素の下に属する要素の中での最大値
        Hashtable counterTable2 = new Hashtable<String, Integer>();
        // 対象要素を取得する
        IdentifiedElement[] masters = ElementIdManager.getInstance().getElements(project);
        for (int i = 0; i < masters.length; i++) {
            // 要素ごとのカウンタの初期化
            counterTable2.put(masters[i], new Integer(0));
        }

        // モデル上の構成要素を走査する
        for (int i = 0; i < masters.length; i++) {
            IdentifiedElement element = masters[i];
            // 要素キーを取得する
            String key = ElementIdManager.getInstance().getElementKey(element);
            // 要素種類を取得する
            targetType = ElementIdManager.getInstance().resolveElementName(project, element);

            int oldCounter;

            // ユーザIDを取得する
            if (context != null && context.hasUserIdKey(key)) {
                // コンテキスト情報を利用する
                oldCounter = parseCounter(project, targetType, context.getUserIdByKey(key));
            } else {
                // 現在のユーザID情報を取得する
                oldCounter = parseCounter(project, targetType, nullToEmpty(ElementIdManager.getInstance().getUserIdFor(element, context)));
            }

            // 親要素を取得する
            IdentifiedElement master = ElementIdManager.getInstance().findMasterElement(element, context);

            if (parentScope && master != null) {
                // 親要素のカウンタを取得する
                Integer counter2 = (Integer) counterTable2.get(master);
                // 親要素のカウンタを更新する
                counterTable2.put(master, (counter2 == null) ? new Integer(oldCounter) : new Integer(Math.max(oldCounter, counter2.intValue())));
            } else {
                // 種類別のカウンタを取得する
                Integer counter1 = (Integer) counterTable1.get(targetType);
                // 種類別のカウンタを更新する
                counterTable1.put(targetType, (counter1 == null) ? new Integer(oldCounter) : new Integer(Math.max(oldCounter, counter1.intValue())));
            }
        }

        // Only elements from the project's element list are written back, each with its recomputed
        // value.
        for (int i = 0; i < masters.length; i++) {
            // 目的の要素を取得する
            IdentifiedElement target = masters[i];
            // 要素ごとの採番を取得する
            Integer counter2 = (Integer) counterTable2.get(target);

            // 要素の採番を更新する
            ElementIdManager.getInstance().setLastNumericUserId(target, counter2.intValue());
        }

        // 種類ごとの採番を更新する
        keys = counterTable1.keys();
        while (keys.hasMoreElements()) {
            // 種類を取得する
            targetType = (String) keys.nextElement();
            // 最大値を取得する
            Integer counter1 = (Integer) counterTable1.get(targetType);
            // プロジェクト単位の種類ごとの最大値を更新する
            ElementIdManager.getInstance().setGeneratedIdCounter(project, targetType, counter1.intValue());
        }
    }

    // 長さの制限に収まるユーザIDを組み立てる（収まらなければ構成要素を順に省く）
    private String buildUniqueUserId(String prefix, String suffix, int digit, int counter, UmlProject project) {
        // Tries ever shorter forms until one fits 64 UTF-8 bytes. The order is the full form, then
        // the form built with no project given, then without suffix, then without prefix, then
        // without zero padding, and last a random UUID. Uniqueness is not tested here; the
        // caller's loop does that.
        String base;

        // ユーザIDを最後まで組み立てその期待値が設定可能範囲内かを判定する
        base = formatUserId(prefix, suffix, digit, counter, project);
        if (isUserIdLengthValid((Component) null, base)) {
            return base;
        }
        // プロジェクト名をユーザIDに含めない場合のIDを生成する
        base = formatUserId(prefix, suffix, digit, counter, null);
        if (isUserIdLengthValid((Component) null, base)) {
            return base;
        }
        // 接尾辞を省く
        base = formatUserId(prefix, "", digit, counter, null);
        if (isUserIdLengthValid((Component) null, base)) {
            return base;
        }
        // 接頭辞も省く
        base = formatUserId("", "", digit, counter, null);
        if (isUserIdLengthValid((Component) null, base)) {
            return base;
        }
        // 桁数を揃えない
        base = formatUserId("", "", -1, counter, null);
        if (isUserIdLengthValid((Component) null, base)) {
            return base;
        }
        // 乱数を生成し利用する
        base = UUID.randomUUID().toString();
        return base;
    }

    // Builds new user id from specified prefix/suffix, digit and counter.
    private String formatUserId(String prefix, String suffix, int digit, int counter, UmlProject project) {
        // Joins prefix, counter and suffix, with {project_name} replaced by the project title when
        // a project is given. A digit of -1 turns padding off; otherwise the counter is
        // left-padded with zeros to digit characters. Prefix REQ-, digit 3, counter 7 and an empty
        // suffix give REQ-007, while counter 1234 stays REQ-1234.
        StringBuffer file = new StringBuffer();

        appendWithProjectName(prefix, file, "{project_name}", project);

        if (digit != -1) {
            // Format the counter.
            String counterStr = String.valueOf(counter);
            int digits = counterStr.length();
            if (digits < digit) {
                // 桁数に満たない場合は先頭に0を付与する
                for (int i = digit - digits - 1; i >= 0; --i) {
                    file.append('0');
                }
            }
        }
        file.append(counter);

        appendWithProjectName(suffix, file, "{project_name}", project);
        return file.toString();
    }

    // タグをプロジェクト名に置き換えて追加する
    private void appendWithProjectName(String key, StringBuffer wiki, String replace, UmlProject project) {
        // Each occurrence of the tag is replaced by the project's title: prefix {project_name}-
        // with title Shop appends Shop-. A null or empty key appends nothing.
        if (key != null && key.length() > 0) {
            // 処理済み位置
            int pos = 0;
            // タグの位置を取得する
            int index = key.indexOf(replace, pos);
            while (index >= 0) {
                if (project != null) {
                    // プロジェクト名を付与する
                    wiki.append(key.substring(pos, index)).append(project.getProjectTitle());
                }
                // ポインタ位置を移動する
                pos = index + replace.length();
                // 次のタグの位置を取得する
                index = key.indexOf(replace, pos);
            }

            // 残りを処理する
            if (pos < key.length()) {
                wiki.append(key.substring(pos));
            }
        }
    }

    // 要素リストから処理できない要素を除去し、親子関係に沿って並べた配列を返す
    IdentifiedElement[] filterElements(Vector elements, IdentifiedElement[] excluded, ElementContext2 context) {
        // 有効性の無い要素を除去する
        for (int i = elements.size() - 1; i >= 0; --i) {
            // モデル要素を取得する
            IdentifiedElement element = (IdentifiedElement) elements.get(i);

            // The given queue is cleaned in place, walking from the end so that removals keep
            // indexes valid. Null entries go first, then ModelNodes that are no longer attached,
            // then entries whose key appears in excluded.
            if (element == null) {
                // 無効参照を除去
                elements.remove(i);
            } else if (element instanceof ModelNode) {
                ModelNode node = (ModelNode) element;
                if (!node.isAttached()) {
                    // 無効な要素は除去しておく
                    elements.remove(i);
                }
            }
        }

        if (excluded != null && excluded.length > 0) {
            // 引数で指定された除外要素から要素キーの Hashtable を構築する
            Hashtable filter = new Hashtable();

            for (int i = 0; i < excluded.length; ++i) {
                filter.put(ElementIdManager.getInstance().getElementKey(excluded[i]), excluded[i]);
            }

            for (int i = elements.size() - 1; i >= 0; --i) {
                // モデル要素を取得する
                IdentifiedElement element = (IdentifiedElement) elements.get(i);
                // 要素キーを取得する
                String key = ElementIdManager.getInstance().getElementKey(element);

                if (filter.containsKey(key)) {
                    // リストからも排除しておく
                    elements.remove(i);
                }
            }
        }

        // 結果の要素リスト
        Vector vector = new Vector();
        // 要素キーによるフィルターを構築する
        Hashtable filter = new Hashtable();
        // 要素キーごとの親要素キーを保持する
        Hashtable itemLevels = new Hashtable();

        // 一旦削除する
        IdentifiedElement[] oldItems = new IdentifiedElement[elements.size()];
        elements.toArray(oldItems);
        // Clearing the shared Vector is what drains the caller's queue; work continues from the
        // copied array.
        elements.clear();

        for (int i = 0; i < oldItems.length; i++) {
            // モデル要素を取得する
            IdentifiedElement element = oldItems[i];
            // 要素キーを取得する
            String key = ElementIdManager.getInstance().getElementKey(element);

            // Hashtable.put returns the previous value, so null marks the first element seen with
            // this key and later duplicates are skipped. itemLevels maps each kept key to its
            // master's key, or to presentMarker when it has no master, for the comparator.
            if (filter.put(key, presentMarker) == null) {
                // フィルターに登録されていない場合
                vector.add(element);

                // 親情報を取得する
                IdentifiedElement parent = ElementIdManager.getInstance().findMasterElement(element, context);

                if (parent != null) {
                    itemLevels.put(key, ElementIdManager.getInstance().getElementKey(parent));
                } else {
                    // 第一階層の要素の場合
                    itemLevels.put(key, presentMarker);
                }
            }
        }

        // 親階層に適した順でソートする
        Collections.sort(vector, new ClassDepthComparator(this, context, itemLevels));

        IdentifiedElement[] filteredElements = new IdentifiedElement[vector.size()];
        vector.toArray(filteredElements);

        return filteredElements;
    }

    // Parses counter from the given id and Id種類.
    private int parseCounter(UmlProject project, String targetType, String userId) {
        // 初期値を返す
        if (userId == null || userId.length() == 0) {
            // Extracts the number between the kind's prefix and suffix, each with {project_name}
            // expanded. -1 means no number: a blank ID, a UUID kind, a prefix or suffix mismatch,
            // nothing between them, or a non-integer middle. With prefix REQ- and suffix -A,
            // REQ-012-A gives 12 and REQ--A gives -1.
            return -1;
        }

        if (ElementIdManager.getInstance().isGeneratedIdFlag(project, targetType)) {
            // UUIDを使う場合は採番が無い
            return -1;
        }

        // 接頭辞パターンを取得する
        String prefixPattern = ElementIdManager.getInstance().getGeneratedIdLabel(project, targetType);
        String suffixPattern;
        int prefixLen = 0;
        int suffixLen = 0;

        if (prefixPattern.length() > 0) {
            StringBuffer file = new StringBuffer();
            // プロジェクト名付与
            appendWithProjectName(prefixPattern, file, "{project_name}", project);
            // 展開後の接頭辞
            prefixPattern = file.toString();

            if (!userId.startsWith(prefixPattern)) {
                // 接頭辞に合致しない場合
                return -1;
            }

            prefixLen = prefixPattern.length();
        }

        // 接尾辞を取得する
        suffixPattern = ElementIdManager.getInstance().getGeneratedIdDescription(project, targetType);

        if (suffixPattern.length() > 0) {
            StringBuffer file = new StringBuffer();
            // プロジェクト名付与
            appendWithProjectName(suffixPattern, file, "{project_name}", project);
            // 展開後の接尾辞
            suffixPattern = file.toString();

            if (!userId.endsWith(suffixPattern)) {
                // 接尾辞に合致しない場合
                return -1;
            }

            suffixLen = suffixPattern.length();
        }

        if (userId.length() <= prefixLen + suffixLen) {
            // 数値部分が無い
            return -1;
        }

        // 接頭辞、接尾辞を取り除く
        if (prefixLen != 0 || suffixLen != 0) {
            userId = userId.substring(prefixLen, userId.length() - suffixLen);
        }

        // A signed middle such as -5 parses to -5. A middle too large for int, such as
        // 99999999999, throws inside parseInt and gives -1.
        try {
            // 数値部分を数字へ変換する
            return Integer.parseInt(userId);
        } catch (Throwable t) {
            // 無視
        }

        return -1;
    }

    // Returns that user ids are equal or not.
    private static boolean userIdsEqual(String one, String the) {
        // Null and empty compare equal, so a cleared ID matches a missing one.
        return nullToEmpty(one).equals(nullToEmpty(the));
    }

    /** The key ClassDepthComparator orders user ids by; nothing says it differs from the id (null counts as ""). */
    static String sortKey(String userId) {
        return nullToEmpty(userId);
    }

    // nullを空文字列に変換する
    private static String nullToEmpty(String text) {
        if (text == null) {
            text = "";
        }
        return text;
    }

    // 何もしない
    public void onOpen() {
    }

    // 何もしない
    public void onClose() {
    }
}
