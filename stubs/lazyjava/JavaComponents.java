// Stand-in for kotlin-reflect's JavaResolverComponents: the parts a Java class resolver works with.
package lazyjava;

import app.util.lookup.Receiver;
import javaclasses.JavaClassFinder;
import storage.StorageManager;

/**
 * Only stores its parts; most are typed Object here, where kotlin-reflect's class gives each its
 * own type.
 */
public final class JavaComponents {
    public final StorageManager storageManager;
    public final JavaClassFinder finder;
    public final Object kotlinClassFinder, descriptorResolver, signaturePropagator, errorReporter, resolverCache,
            initializerEvaluator, conversionResolver, sourceElementFactory, moduleClassResolver, partProvider,
            lookupTracker;
    public final Receiver module;
    public final Object reflectionTypes;
    public final QualifierResolver qualifierResolver;
    public final Object settings, classesTracker, javaSettings, typeChecker, enhancementState, syntheticParts;

    public JavaComponents(StorageManager storageManager, JavaClassFinder finder, Object kotlinClassFinder,
            Object descriptorResolver, Object signaturePropagator, Object errorReporter, Object resolverCache,
            Object initializerEvaluator, Object conversionResolver, Object sourceElementFactory,
            Object moduleClassResolver, Object partProvider, Object lookupTracker, Receiver module,
            Object reflectionTypes, QualifierResolver qualifierResolver, Object settings, Object classesTracker,
            Object javaSettings, Object typeChecker, Object enhancementState, Object syntheticParts) {
        this.storageManager = storageManager;
        this.finder = finder;
        this.kotlinClassFinder = kotlinClassFinder;
        this.descriptorResolver = descriptorResolver;
        this.signaturePropagator = signaturePropagator;
        this.errorReporter = errorReporter;
        this.resolverCache = resolverCache;
        this.initializerEvaluator = initializerEvaluator;
        this.conversionResolver = conversionResolver;
        this.sourceElementFactory = sourceElementFactory;
        this.moduleClassResolver = moduleClassResolver;
        this.partProvider = partProvider;
        this.lookupTracker = lookupTracker;
        this.module = module;
        this.reflectionTypes = reflectionTypes;
        this.qualifierResolver = qualifierResolver;
        this.settings = settings;
        this.classesTracker = classesTracker;
        this.javaSettings = javaSettings;
        this.typeChecker = typeChecker;
        this.enhancementState = enhancementState;
        this.syntheticParts = syntheticParts;
    }
}
