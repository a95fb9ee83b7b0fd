/*
 * Routes several unrelated callback interfaces through one object. Each instance pairs an owner
 * with an integer kind, and most interface methods cast the owner to the type that kind expects
 * before running that branch. onAccessibilityAction moves a side sheet to a requested state. apply
 * maps a cursor blob, and compute rejects a stored batch. create returns the owner or wires up a
 * crash-reporting controller, and onComplete and onSuccess react to finished tasks for messaging,
 * sign-in, lobby, game and settings screens. then checks a token result against the provider's
 * current token counter. Calls share no state beyond the two final fields, so the caller must pair
 * each kind with the owner type the invoked method casts to; a mismatch ends in
 * ClassCastException.
 */
package app.valrenix.bridge;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.l4_2;

import auth.AuthProvider;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

import batch.BatchHolder;
import batch.BatchQueue;
import batch.BatchStore;

import behavior.SettleRunnable;

import breadcrumbs.BreadcrumbSink;

import chain.TransformChain;

import checks.CallbackCheckTask;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.Player;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.velrobex.auth.YunoUser;
import com.velrobex.game2048.ui.multiplayer.multiplayerlobby.MultiplayerLobbyActivity;
import com.velrobex.game2048.ui.multiplayer.multiplayerlobby.MultiplayerLobbyViewModel;
import com.velrobex.game2048.ui.play2048.Play2048ViewModel;
import com.velrobex.game2048.ui.settings.SettingsActivity;
import com.velrobex.game2048.ui.timeattack.TimeAttackViewModel;

import components.CrashComponent;

import core.CoroutineHelper;
import core.FirebaseAppInfo;

import crash.AppIdProvider;
import crash.Checks;
import crash.CrashController;
import crash.CrashHandler;
import crash.CrashSession;
import crash.ForwardListener;
import crash.InitTask;
import crash.ReportManager;
import crash.TaskAwaiter;
import crash.TaskRegistry;
import crash.UncaughtHandler;

import credentials.TokenProvider;

import authtoken.TokenResult;

import cursor.CursorMapper;

import executors.ExecutorFactory;

import files.MarkerStore;

import app.flags.FlagSource;
import app.flags.SwappableFlagSource;

import app.base.BaseGameActivity;

import helpers.DataHelper;

import inject.DependencyProvider;

import installs.Installations;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import core.UnitValue;

import lobby.MultiplayerLobbyView;

import logs.LogWriter;
import logs.LoggerHolder;

import logutil.DebugLog;

import markers.MarkerFile;

import messaging.IntentHandler;
import messaging.LogCounter;
import messaging.TaskHolder;
import messaging.TopicRegistry;
import messaging.TopicStore;

import app.ui.play.Play2048View;

import provider.ProgressListener;
import provider.ResultProvider;

import records.BatchRecord;

import reporting.CrashlyticsResult;
import reporting.LogAdapter;
import reporting.LogWrapper;

import request.SettingsRequest;

import runnables.TaskRunnable;

import runtime.RuntimeChecks;

import sessions.SessionRunnable;

import settings.SettingsFetcher;

import settingsdata.SettingsData;
import settingsdata.SettingsSnapshot;
import settingsdata.TaskFactory;

import signin.CallbackWrapper;

import startup.InitCallable;

import support.ResultHandler;
import support.RetryPolicy;
import support.UserMapper;

import signin.AuthManager;
import app.refresh.FetchJobKt;
import app.refresh.RefreshUserJobKt;

import ue.TimeAttackNavigator;

import transform.Transformer;

import viewsupport.ViewAttachment;
import viewsupport.ViewStates;

import worker.DeferredInit;

/**
 * Shared callback object; {@code kind} selects which behaviour each callback method runs.
 */
public final class MultiTypeCallback
        implements AccessibilityActionListener, CursorMapper, Continuation,
        ResultProvider, ProgressListener, OnSuccessListener, OnCompleteListener {
    /**
     * Target the callbacks act on. No check comes before the casts, so its runtime type must match
     * what the invoked method and kind expect.
     */
    public final Object owner;
    /**
     * Chooses the branch in methods that switch on it. In onAccessibilityAction it is the
     * requested sheet state, in compute the batch id, and in then the token counter captured when
     * the request began; apply passes it on to the owner unchanged.
     */
    public final int kind;

    public MultiTypeCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onAccessibilityAction(View view) {
        // The owner must be a SideSheetBehavior and kind is the target state; the method returns
        // true whenever it does not throw.
        SideSheetBehavior<?> behavior = (SideSheetBehavior<?>) owner;
        // Dereferencing the owner makes a null owner fail here with NullPointerException, before
        // any state is touched.
        behavior.getClass();
        int state = kind;
        // States 1 and 2 are transitional and may not be requested from outside; for example, kind
        // 1 throws IllegalArgumentException with a message naming DRAGGING.
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException(android.support.v4.media.a_2.n(new StringBuilder("STATE_"),
                    state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        } else {
            // With a live child view behind the reference p, the state change goes through a
            // SettleRunnable. Without one, the state is passed straight to behavior.t.
            if (behavior.p != null && behavior.p.get() != null) {
                View child = (View) behavior.p.get();
                SettleRunnable runnable = new SettleRunnable(behavior, state, 1);
                ViewParent parent = child.getParent();
                boolean needInvalidation = false;
                // The runnable is posted to the child only when the parent has a layout pending
                // and the child is attached, so it does not run in the middle of that layout. In
                // every other case it runs synchronously inside this call.
                if (parent != null && parent.isLayoutRequested()) {
                    WeakHashMap registry = ViewAttachment.viewRegistry;
                    needInvalidation = ViewStates.isAttached(child);
                }
                if (needInvalidation) {
                    child.post(runnable);
                } else {
                    runnable.run();
                }
            } else {
                behavior.t(state);
            }

            return true;
        }
    }

    @Override
    public Object apply(Object o1) {
        // Maps the current cursor row: the blob in column 0 and kind go to the owner's m, and its
        // return value becomes the mapped result. The cursor must already sit on a valid row,
        // because getBlob reads that row.
        androidx.appcompat.widget.s_2 helper = (androidx.appcompat.widget.s_2)owner;
        helper.getClass();
        byte[] bytes = ((Cursor)o1).getBlob(0);
        return helper.m(kind, bytes);
    }

    @Override
    public Object compute() {
        // Rejects the batch whose id is kind. It finds the batch, removes it, verifies the store
        // and releases the references held for that id. It then refreshes the queue for the
        // batch's keys and returns the queue's changes for them.
        BatchHolder holder = (BatchHolder)owner;
        int id = kind;
        BatchStore store = holder.store;
        BatchRecord batch = store.find(id);
        // The batch must exist; this check runs before anything is removed or released.
        Checks.checkArgument(batch != null, "Attempt to reject nonexistent batch!");
        holder.store.remove(batch);
        holder.store.verify();
        holder.references.release(id);
        BatchQueue queue = holder.queue;
        HashSet keys = batch.keys();
        // Reads the current values for the rejected batch's keys from the queue's own source and
        // feeds them back into the queue, so changesFor below reports the state without this
        // batch.
        queue.update(queue.source.readAll(keys));
        return holder.queue.changesFor(batch.keys());
    }

    @Override
    public Object create(l4_2 container) {
        // Kinds 0 and 1 act as fixed-value factories that return the owner unchanged. Any other
        // kind builds the crash-reporting stack from the container's dependencies and the app's
        // package metadata.
        switch (kind) {
            case 0:
                return owner;
            case 1:
                return owner;
            default:
                CrashlyticsRegistrar registrar = (CrashlyticsRegistrar)this.owner;
                registrar.getClass();
                // FirebaseAppInfo and Installations are taken as instances, while FlagSource and
                // AuthProvider arrive as DependencyProvider handles that are wrapped below rather
                // than resolved here.
                FirebaseAppInfo application = (FirebaseAppInfo) container.a(FirebaseAppInfo.class);
                DependencyProvider deferredFlagsProvider = container.g(FlagSource.class);
                DependencyProvider deferredAnalyticsProvider = container.g(AuthProvider.class);
                Installations installations = (Installations) container.a(Installations.class);
                application.checkState();
                Context context = application.context;
                String packageName = context.getPackageName();
                MarkerStore fileStore = new MarkerStore(context);
                TaskRegistry dataCollectionArbiter = new TaskRegistry(application);
                AppIdProvider idManager = new AppIdProvider(context, packageName, installations, dataCollectionArbiter);
                SwappableFlagSource analyticsDeferredProxy = new SwappableFlagSource(deferredFlagsProvider);
                LogWrapper crashlyticsOriginAnalyticsEventLogger = new LogWrapper(deferredAnalyticsProvider);
                ExecutorService executorService = ExecutorFactory.named("Crashlytics Exception Handler");
                LogAdapter logger = new LogAdapter(crashlyticsOriginAnalyticsEventLogger);
                // Two LogAdapter instances share one LogWrapper, so both loggers handed to the
                // controller end at the same auth-provider handle.
                LogAdapter killSwitchEventLogger =
                        new LogAdapter(crashlyticsOriginAnalyticsEventLogger);
                CrashController andInitializeCrashController = new CrashController(application, idManager, analyticsDeferredProxy, dataCollectionArbiter, logger, killSwitchEventLogger, fileStore, executorService);
                application.checkState();
                String appId = application.options.applicationId;
                String appIdentifier2 = app.util.helpers.AppUtils.getCrashlyticsMappingFileId(context);
                MarkerFile fullMonitoringMarkerFile = new MarkerFile(context);
                CrashlyticsResult result = null;
                String[] instanceIds;
                l4_2 appData;
                // Reads this app's own package info; if the package manager reports
                // NameNotFoundException, create returns null instead of a result.
                try {
                    String packageName2 = context.getPackageName();
                    String installerPackageName = idManager.installerName();
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName2, 0);
                    String versionCode = Integer.toString(packageInfo.versionCode);
                    String versionName = packageInfo.versionName;
                    // A null versionName becomes "0.0", and the integer versionCode is kept as its
                    // decimal string, e.g. 42 becomes "42".
                    String displayVersion = versionName == null ? "0.0" : versionName;
                    instanceIds = new String[4];
                    appData = new l4_2(appId, appIdentifier2, installerPackageName, packageName2, versionCode, displayVersion, fullMonitoringMarkerFile);
                } catch (PackageManager.NameNotFoundException e) {
                    return result;
                }
                ExecutorService scheduledExecutorService = ExecutorFactory.named("com.google.firebase.crashlytics.startup");
                UserMapper processedFileMigrator = new UserMapper(7);
                String storedVersionCode = (String)appData.e;
                String storedVersionName = (String)appData.f;
                String installIds = idManager.installerName();
                UserMapper rolloutsStateProvider = new UserMapper(6);
                TaskFactory rolloutsStatePersistence = new TaskFactory(rolloutsStateProvider);
                TaskFactory settingsJsonParsingTransform = new TaskFactory(fileStore);
                Locale locale = Locale.US;
                // Locale.US keeps the formatting of the settings endpoint independent of the
                // device locale.
                String hostApplicationUrl = String.format(locale, "https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/%s/settings", appId);
                SettingsRequest cachedSettingsNetworkClient = new SettingsRequest(hostApplicationUrl, processedFileMigrator);
                Object[] deviceParts = new Object[2];
                String manufacturer = Build.MANUFACTURER;
                String forbiddenPattern = AppIdProvider.FORBIDDEN_PATTERN;
                // Manufacturer and model are stripped of anything matching FORBIDDEN_PATTERN and
                // joined as manufacturer/model. For example, "ABC" and "Z9" give "ABC/Z9" when
                // neither contains a matching character.
                deviceParts[0] = manufacturer.replaceAll(forbiddenPattern, "");
                deviceParts[1] = Build.MODEL.replaceAll(forbiddenPattern, "");
                String appBuildVersion = String.format(locale, "%s/%s", deviceParts);
                String incremental = Build.VERSION.INCREMENTAL.replaceAll(forbiddenPattern, "");
                String release = Build.VERSION.RELEASE.replaceAll(forbiddenPattern, "");
                // The mapping-file id, app id, version name and version code form the identifier
                // set; the loop below drops null entries.
                instanceIds[0] = app.util.helpers.AppUtils.getCrashlyticsMappingFileId(context);
                instanceIds[1] = appId;
                instanceIds[2] = storedVersionName;
                instanceIds[3] = storedVersionCode;
                ArrayList<String> appInstanceIdentifiers = new ArrayList<>();
                for (int index = 0; index < 4; index++) {
                    String id = instanceIds[index];
                    if (id != null) {
                        // Each id loses its dashes and is lower-cased with Locale.US, so "AB-12"
                        // becomes "ab12".
                        appInstanceIdentifiers.add(id.replace("-", "").toLowerCase(Locale.US));
                    }
                }

                // Sorting makes the joined string independent of the order the ids were gathered
                // in, so the same set always produces the same hash input.
                Collections.sort(appInstanceIdentifiers);
                StringBuilder sb = new StringBuilder();
                for (String id : appInstanceIdentifiers) {
                    sb.append(id);
                }
                String joined = sb.toString();
                // SHA-1 of the sorted identifiers; stays "" when SHA-1 is unavailable
                String appInstanceIdentifier;
                hashing: {
                    if (joined.length() > 0) {
                        byte[] bytes = joined.getBytes();
                        appInstanceIdentifier = "";
                        MessageDigest messageDigest;
                        try {
                            messageDigest = MessageDigest.getInstance("SHA-1");
                        } catch (NoSuchAlgorithmException ignored) {
                            break hashing;
                        }
                        messageDigest.update(bytes);
                        appInstanceIdentifier = app.util.helpers.AppUtils.toHexString(messageDigest.digest());
                    } else {
                        // Reached only when every id was null and nothing was joined; the
                        // identifier then stays null instead of being hashed.
                        appInstanceIdentifier = null;
                    }
                }

                // The flags depend only on whether an installer name is known: 4 is passed to
                // computeFlags when one is present, 1 when it is null.
                int properties = DataHelper.computeFlags(installIds != null ? 4 : 1);
                SettingsData data = new SettingsData(appId, appBuildVersion, incremental, release, idManager, appInstanceIdentifier, storedVersionName, storedVersionCode, properties);
                SettingsFetcher settingsController = new SettingsFetcher(context, data, rolloutsStateProvider, rolloutsStatePersistence, settingsJsonParsingTransform, cachedSettingsNetworkClient, dataCollectionArbiter);
                SettingsSnapshot cachedSettings;
                Task localSettingsLoadTask;
                // Cached settings are used only when the identifier stored in shared preferences
                // equals the one just computed and load(1) returns a snapshot. The snapshot then
                // becomes current and the pending source is completed with it. An empty stored
                // value never matches a non-null identifier.
                if (((Context) settingsController.context).getSharedPreferences("com.google.firebase.crashlytics", 0)
                        .getString("existing_instance_identifier", "").equals((String) ((SettingsData) settingsController.data).instanceId)
                        && (cachedSettings = settingsController.load(1)) != null) {
                    ((AtomicReference) settingsController.current).set(cachedSettings);
                    ((TaskCompletionSource) ((AtomicReference) settingsController.pending).get()).trySetResult(cachedSettings);
                    // An already completed task lets the continuation attached below run at once,
                    // without waiting for a fetch.
                    localSettingsLoadTask = Tasks.forResult(null);
                } else {
                    // Otherwise any snapshot from load(3) is published straight away, and a fresh
                    // fetch is chained to run after the registry's tasks report.
                    SettingsSnapshot fallbackSettings = settingsController.load(3);
                    if (fallbackSettings != null) {
                        ((AtomicReference) settingsController.current).set(fallbackSettings);
                        ((TaskCompletionSource) ((AtomicReference) settingsController.pending).get()).trySetResult(fallbackSettings);
                    }

                    TaskRegistry registry = (TaskRegistry) settingsController.registry;
                    Task appSettingsTask = registry.primarySource.getTask();
                    Task readyPromise;
                    // The secondary task is read under the registry's lock, while the primary one
                    // is read without it.
                    synchronized (registry.lock) {
                        readyPromise = registry.secondarySource.getTask();
                    }

                    ExecutorService directExecutor = TaskAwaiter.directExecutor;
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    // One ForwardListener feeds both the app-settings task and the ready task into
                    // a single completion source. The TaskFactory fetch runs only after that
                    // source's task succeeds, on the startup executor.
                    ForwardListener forwarder = new ForwardListener(0, source);
                    appSettingsTask.continueWith(scheduledExecutorService, forwarder);
                    readyPromise.continueWith(scheduledExecutorService, forwarder);
                    localSettingsLoadTask = source.getTask().onSuccessTask(scheduledExecutorService, new TaskFactory(settingsController));
                }

                localSettingsLoadTask.continueWith(scheduledExecutorService, new ResultHandler(4));

                DeferredInit firebaseWorker = andInitializeCrashController.worker;
                MarkerStore controllerFileStore = andInitializeCrashController.fileStore;
                Context impl = andInitializeCrashController.context;
                // RequireBuildId is resolved in order: a bool resource first, then a string
                // resource read with Boolean.parseBoolean, so "TRUE" gives true and "yes" gives
                // false. It defaults to true when the context, its resources or both resources are
                // missing.
                boolean requireBuildId;
                if (impl != null) {
                    Resources resources = impl.getResources();
                    if (resources != null) {
                        int boolId = app.util.helpers.AppUtils.getResourceId(impl, "com.crashlytics.RequireBuildId", "bool");
                        if (boolId > 0) {
                            requireBuildId = resources.getBoolean(boolId);
                        } else {
                            int stringId = app.util.helpers.AppUtils.getResourceId(impl, "com.crashlytics.RequireBuildId", "string");
                            if (stringId <= 0) {
                                requireBuildId = true;
                            } else {
                                requireBuildId = Boolean.parseBoolean(impl.getString(stringId));
                            }
                        }
                    } else {
                        requireBuildId = true;
                    }
                } else {
                    requireBuildId = true;
                }

                String buildId = (String) appData.b;
                // While the requirement holds, a null or empty value in appData.b stops startup
                // with IllegalStateException before any marker or handler is created.
                if (requireBuildId && TextUtils.isEmpty(buildId)) {
                    throw new IllegalStateException("The Crashlytics build ID is missing. This occurs when Crashlytics tooling is absent from your app's build configuration. Please review Crashlytics onboarding instructions and ensure you have a valid Crashlytics account.");
                }

                // The CrashSession is built before CrashSession.currentId is read, and that id
                // names the reports subdirectory used below.
                new CrashSession(andInitializeCrashController.idProvider);
                String reportsSubDirName = CrashSession.currentId;

                // The nested labels give three exits. Breaking setupFailed, or any exception in
                // the second try, clears the handler and sets isTemporal to false. Breaking
                // checkFinished keeps the handler and sets isTemporal to false. Breaking initDone
                // skips both steps and leaves isTemporal true.
                boolean isTemporal;
                initDone: {
                    checkFinished: {
                        setupFailed: {
                            BreadcrumbSink breadcrumbSource;
                            ReportManager reportManager;
                            Context context2;
                            DeferredInit firebase;
                            AppIdProvider crashController2;
                            TaskRegistry dataCollectionArbiter2;
                            MarkerStore storageProvider;
                            MarkerFile crashMarker;
                            FlagSource analyticsEventsLogging2;
                            try {
                                // Both markers live in the controller's file store; the
                                // initialization marker's file is tested below to see whether an
                                // earlier start left it behind.
                                andInitializeCrashController.crashMarker =
                                        new MarkerFile(10, "crash_marker", controllerFileStore);
                                andInitializeCrashController.initMarker =
                                        new MarkerFile(10, "initialization_marker", controllerFileStore);
                                MarkerStore reportFilesProvider = new MarkerStore(reportsSubDirName, controllerFileStore, firebaseWorker);
                                breadcrumbSource = new BreadcrumbSink(controllerFileStore);
                                Transformer[] transformers = {new RetryPolicy(10, 4, 0)};
                                TransformChain onDemandCountdownLatches = new TransformChain(transformers);
                                reportManager = ReportManager.create(andInitializeCrashController.context, andInitializeCrashController.idProvider, andInitializeCrashController.fileStore, appData, breadcrumbSource, reportFilesProvider, onDemandCountdownLatches, settingsController, andInitializeCrashController.demandCounter);
                                context2 = andInitializeCrashController.context;
                                firebase = andInitializeCrashController.worker;
                                crashController2 = andInitializeCrashController.idProvider;
                                dataCollectionArbiter2 = andInitializeCrashController.collectionArbiter;
                                storageProvider = andInitializeCrashController.fileStore;
                                crashMarker = andInitializeCrashController.crashMarker;
                                analyticsEventsLogging2 = andInitializeCrashController.flagSource;
                            } catch (Exception e1) {
                                // A failure while building the markers or the report manager skips
                                // handler creation entirely, and the handler ends up null.
                                break setupFailed;
                            }
                            try {
                                CrashComponent dataUuid = andInitializeCrashController.component;
                                andInitializeCrashController.handler = new CrashHandler(context2, firebase, crashController2, dataCollectionArbiter2, storageProvider, crashMarker, appData, breadcrumbSource, reportManager, analyticsEventsLogging2, dataUuid);
                                MarkerFile markerFile = andInitializeCrashController.initMarker;
                                MarkerStore store = (MarkerStore) markerFile.store;
                                String markerName = (String) markerFile.name;
                                store.getClass();
                                File markerDirectory = (File) store.directory;
                                // Whether the initialization marker file exists is sampled before
                                // InitTask is submitted to the worker.
                                boolean previouslyEnabledFullMonitoring = new File(markerDirectory, markerName).exists();
                                Task initTask = firebaseWorker.submit(new InitTask(andInitializeCrashController, 1));
                                awaitInit: {
                                    Boolean initResult;
                                    try {
                                        // Blocks until the init task finishes. Any failure is
                                        // swallowed and startup carries on, and the Boolean result
                                        // does not change the path taken.
                                        initResult = (Boolean) TaskAwaiter.awaitResult(initTask);
                                    } catch (Exception e2) {
                                        break awaitInit;
                                    }
                                    Boolean.TRUE.equals(initResult);
                                }

                                CrashHandler crashController4 = andInitializeCrashController.handler;
                                // The current default handler is captured first and handed to the
                                // new UncaughtHandler, which then replaces it for the whole
                                // process.
                                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                                crashController4.getClass();
                                TaskRunnable sessionTask = new TaskRunnable(4, crashController4, reportsSubDirName);
                                crashController4.worker.submit(sessionTask);
                                SessionRunnable sessionRunnable = new SessionRunnable(crashController4, 21);
                                FlagSource handlerFlags = crashController4.flagSource;
                                Thread.setDefaultUncaughtExceptionHandler(crashController4.uncaughtHandler = new UncaughtHandler(sessionRunnable, settingsController,
                                        uncaughtExceptionHandler, handlerFlags));
                                // Without the marker from an earlier start, startup ends here with
                                // isTemporal true and no callback check.
                                if (!previouslyEnabledFullMonitoring) {
                                    isTemporal = true;
                                    break initDone;
                                }

                                boolean connected;
                                // A result of 0 is PERMISSION_GRANTED. If the app cannot read
                                // network state, it is treated as connected, so only a confirmed
                                // lack of connection stops the check.
                                if (impl.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                                    NetworkInfo activeNetwork = ((ConnectivityManager) impl.getSystemService("connectivity"))
                                            .getActiveNetworkInfo();
                                    connected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
                                } else {
                                    connected = true;
                                }
                                // When offline, startup ends with isTemporal true and skips the
                                // callback check.
                                if (!connected) {
                                    isTemporal = true;
                                    break initDone;
                                }

                                CallbackCheckTask callbackCheck = new CallbackCheckTask(3, andInitializeCrashController, settingsController);
                                // The callback check runs on the controller's executor and is
                                // waited on for at most 4 seconds. A timeout, interrupt or
                                // execution failure is ignored and still leads to checkFinished
                                // with the handler kept.
                                Future<?> callbackFuture = andInitializeCrashController.executor.submit(callbackCheck);
                                try {
                                    callbackFuture.get(4L, TimeUnit.SECONDS);
                                } catch (InterruptedException | ExecutionException | TimeoutException e2) {
                                    Exception cause = e2;
                                }
                                break checkFinished;
                            } catch (Exception e1) {
                            }
                        }
                        andInitializeCrashController.handler = null;
                    }
                    isTemporal = false;
                }

                // Final setup runs on the startup executor with the chosen isTemporal flag. The
                // returned Task is not awaited, so create returns a new CrashlyticsResult while
                // that work may still be running.
                Tasks.call(scheduledExecutorService, new InitCallable(1, andInitializeCrashController, settingsController, isTemporal));
                result = new CrashlyticsResult();
                return result;
        }
    }

    @Override
    public void onComplete(Task task) {
        int id = kind;
        String message = "";
        UnitValue handled = null;
        switch (id) {
            // Kind 0: the owner Intent goes to IntentHandler.complete once the task finishes,
            // whatever its outcome.
            case 0: {
                Intent intent = (Intent)owner;
                IntentHandler.complete(intent);
                break;
            }
            case 1: {
                TaskHolder taskHolder = (TaskHolder)owner;
                int count = LogCounter.count;
                // Completes the holder's source with null; trySetResult does not throw when the
                // source is already complete, so a repeated completion is harmless.
                taskHolder.completion.trySetResult(null);
                break;
            }
            case 2: {
                ScheduledFuture taskFuture = (ScheduledFuture)owner;
                // Kind 2 cancels the scheduled future with false, so a run already in progress is
                // not interrupted.
                taskFuture.cancel(false);
                break;
            }
            case 3: {
                // Kind 3 finishes a sign-in task for an AuthManager, reporting to signInCallback
                // when one is set.
                AuthManager syncProvider = (AuthManager)owner;
                int code = 0;
                RuntimeChecks.checkParameter(syncProvider, "this$0");
                RuntimeChecks.checkParameter(task, "task");
                if (task.isSuccessful()) {
                    Object[] logArgs = new Object[0];
                    LoggerHolder.INSTANCE.getClass();
                    LogWriter.debug(logArgs);
                    FirebaseAuth auth = syncProvider.firebaseAuth;
                    RuntimeChecks.checkNotNull(auth);
                    FirebaseUser firebaseUser = auth.f;
                    GoogleSignInAccount account = syncProvider.account;
                    RuntimeChecks.checkNotNull(account);
                    // Builds the app user from the auth's current user and the account. A null
                    // result skips the refresh and falls through to the failure callback with an
                    // empty message.
                    YunoUser user = UserMapper.toAppUser(firebaseUser, account.c);
                    if (user != null) {
                        // The refresh job is launched on the main scope before the callback is
                        // told, so it runs whether or not a callback is registered.
                        CoroutineHelper.launch(RuntimeChecks.mainScope(), null, 0, (scope, continuation) -> RefreshUserJobKt.RefreshUserJob(syncProvider, user, (kotlin.coroutines.Continuation) continuation), 3);
                        CallbackWrapper callback = syncProvider.signInCallback;
                        if (callback != null) {
                            callback.onSuccess(user);
                            handled = UnitValue.INSTANCE;
                        }
                        // Returns only after a callback received the user. With a mapped user but
                        // no callback, the fallback below finds no callback either and nothing is
                        // reported.
                        if (handled != null) {
                            return;
                        }
                    }

                    CallbackWrapper fallback = syncProvider.signInCallback;
                    if (fallback != null) {
                        fallback.onFailure("");
                    }
                } else {
                    // Failure path: logs an error, launches FetchJob on the main scope, then
                    // passes the exception message to the callback. The checks require both the
                    // exception and its message to be non-null.
                    Objects.toString(task.getException());
                    Object[] logArgs = new Object[0];
                    LoggerHolder.INSTANCE.getClass();
                    LogWriter.error(logArgs);
                    CoroutineHelper.launch(RuntimeChecks.mainScope(), null, 0, (scope, continuation) -> FetchJobKt.FetchJob(syncProvider, (kotlin.coroutines.Continuation) continuation), 3);
                    CallbackWrapper callback = syncProvider.signInCallback;
                    if (callback != null) {
                        Throwable exception = task.getException();
                        RuntimeChecks.checkNotNull(exception);
                        String errorMessage = exception.getMessage();
                        RuntimeChecks.checkNotNull(errorMessage);
                        callback.onFailure(errorMessage);
                    }
                }
                break;
            }
            case 4: {
                MultiplayerLobbyViewModel viewModel = (MultiplayerLobbyViewModel)owner;
                RuntimeChecks.checkParameter(viewModel, "this$0");
                RuntimeChecks.checkParameter(task, "task");
                if (task.isSuccessful()) {
                    // On success the resolved Player becomes the current player and rooms are
                    // loaded with false.
                    viewModel.setCurrentPlayer((Player)task.getResult());
                    viewModel.loadRooms(false);
                } else {
                    // Shows the exception message, or an empty message when the exception or its
                    // message is null. A null navigator skips both the dialog and the menu
                    // re-enable.
                    MultiplayerLobbyView view = (MultiplayerLobbyView)viewModel.navigator;
                    if (view != null) {
                        Throwable exception = task.getException();
                        if (exception != null) {
                            String exceptionMessage = exception.getMessage();
                            if (exceptionMessage != null) {
                                message = exceptionMessage;
                            }
                        }
                        ((BaseActivity) view).showMessageDialog(message, null);
                    }

                    MultiplayerLobbyView lobbyView = (MultiplayerLobbyView)viewModel.navigator;
                    if (lobbyView != null) {
                        ((MultiplayerLobbyActivity) lobbyView).setMenuItemsEnabled(true);
                    }

                    // These four calls put the lobby into its error state: error shown, loading
                    // stopped, not ready, and the empty layout visible.
                    viewModel.setErrorVisible(true);
                    viewModel.setLoading(false);
                    viewModel.isReady.e(false);
                    viewModel.showEmptyLayout.e(true);
                }
                break;
            }
            case 5: {
                // Kind 5 and the default branch run the same flow for two screens. They set
                // stopSignInFlow on the activity behind the navigator and launch the task's Intent
                // with request code 12000, so the result comes back through that activity's
                // onActivityResult.
                BaseViewModel viewModel = (Play2048ViewModel)owner;
                RuntimeChecks.checkParameter(viewModel, "this$0");
                RuntimeChecks.checkParameter(task, "task");
                Object view = ((app.base.BaseAppViewModel) viewModel).navigator;
                RuntimeChecks.checkNotNull(view);
                Play2048View playView = (Play2048View)view;
                // getResult is read without a success check. A failed task rethrows its failure
                // from getResult, so this branch expects the task to have succeeded and its result
                // to be non-null.
                Object result = task.getResult();
                RuntimeChecks.checkNotNull(result);
                Intent intent = (Intent)result;
                BaseGameActivity activity = (BaseGameActivity)playView;
                activity.stopSignInFlow = true;
                activity.startActivityForResult(intent, 12000);
                break;
            }
            default: {
                // Same flow as kind 5, with the TimeAttackViewModel's navigator as the launching
                // activity.
                BaseViewModel viewModel = (TimeAttackViewModel)owner;
                RuntimeChecks.checkParameter(viewModel, "this$0");
                RuntimeChecks.checkParameter(task, "task");
                Object view = ((app.base.BaseAppViewModel) viewModel).navigator;
                RuntimeChecks.checkNotNull(view);
                TimeAttackNavigator timeAttackView = (TimeAttackNavigator)view;
                Object result = task.getResult();
                RuntimeChecks.checkNotNull(result);
                Intent intent = (Intent)result;
                BaseGameActivity activity = (BaseGameActivity)timeAttackView;
                activity.stopSignInFlow = true;
                activity.startActivityForResult(intent, 12000);
            }
        }
    }

    @Override
    public void onSuccess(Object o1) {
        switch (kind) {
            case 0: {
                // Kind 0: the task's result is a TopicStore whose pending topic operations may
                // need a sync started.
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging)owner;
                TopicStore topicStore = (TopicStore)o1;
                TopicRegistry registry = FirebaseMessaging.l;
                // A sync starts only when firebaseMessaging.f.j() returns true, the queue has a
                // pending entry and no sync is already running.
                if (firebaseMessaging.f.j() && topicStore.queue.peek() != null) {
                    boolean syncing;
                    // The syncing flag is read under the store's own lock. The later startSync
                    // call happens outside that lock, so the check and the start are not one
                    // atomic step.
                    synchronized (topicStore) {
                        syncing = topicStore.syncing;
                    }
                    if (!syncing) {
                        topicStore.startSync(0L);
                    }
                }

                return;
            }
            default: {
                // Default kind: the received Intent is launched from the fragment's host activity
                // with request code 10002. A fragment with no activity attached gets a null from
                // getActivity, and the Intent is dropped.
                androidx.fragment.app.Fragment fragment = (SettingsActivity.SettingsFragment)owner;
                Intent it = (Intent)o1;
                int defaultValue = 0;
                RuntimeChecks.checkParameter(fragment, "this$0");

                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.startActivityForResult(it, 10002);
                }
                return;
            }
        }
    }

    @Override
    public Object then(Task task) {
        // Kind is the token counter value captured when the request began. A changed counter means
        // the token changed meanwhile, so this result is discarded and a new getToken starts. For
        // example, a request started at 3 that finishes after the counter moved to 4 triggers a
        // fresh request.
        TokenProvider credentialsTokenProvider = (TokenProvider)owner;
        int currentUser = kind;
        // Holding the provider's lock keeps the counter comparison and any restart together with
        // respect to other code synchronized on the provider.
        synchronized(credentialsTokenProvider) {
            Task task1;
            if (currentUser != credentialsTokenProvider.tokenCounter) {
                DebugLog.debug("FirebaseAuthCredentialsProvider", "getToken aborted due to token change");
                task1 = credentialsTokenProvider.getToken();
            } else {
                Object task2;
                // With the counter unchanged, success yields a finished task holding the token
                // string, and failure yields a failed task carrying the same exception.
                if (task.isSuccessful()) {
                    task2 = ((TokenResult)task.getResult()).token;
                    task1 = Tasks.forResult(task2);
                } else {
                    task2 = task.getException();
                    task1 = Tasks.forException((Exception)task2);
                }
            }

            return task1;
        }
    }
}
