/*
 * Wires a dependency container: the constructor stores fourteen collaborators, then fills 49
 * LazyProvider fields, each wrapping its own new FeatureFactoryA, FeatureFactoryB or
 * FeatureFactoryC built from this container and an int. Every field is public and final, so
 * callers read them directly and none changes after construction. Each pairing of factory class
 * and number appears once, so a field is identified by the factory class and number in its
 * assignment rather than by its letters.
 */
package app.settings;

import qa.LazyProvider;

public final class SettingsContainer {
   /**
    * Collaborators are stored exactly as passed, with no null checks; they are assigned before any
    * factory receives this, so a factory constructor that reads them already sees them set.
    */
   public final ma.Client client;
   public final b5.Network network;
   public final b5.Storage storage;
   public final b5.Clock clock;
   public final b5.Logger logger;
   public final k4.Session session;
   public final b5.CacheStore cacheStore;
   public final z3.CrashPolicy crashPolicy;
   public final b5.Sampler sampler;
   public final b5.Scheduler scheduler;
   public final b5.Reporter reporter;
   public final b5.Uploader uploader;
   public final b5.Encoder encoder;
   public final b5.Decoder decoder;
   /**
    * Field letters do not follow factory numbers: lazyFeatureN holds FeatureFactoryC 0 while
    * lazyFeatureJ holds FeatureFactoryC 8, so trace a field through its assignment in the
    * constructor, not its name.
    */
   public final LazyProvider lazyFeatureA;
   public final LazyProvider lazyFeatureB;
   public final LazyProvider lazyFeatureC;
   public final LazyProvider lazyFeatureD;
   public final LazyProvider lazyFeatureE;
   public final LazyProvider lazyFeatureF;
   public final LazyProvider lazyFeatureG;
   public final LazyProvider lazyFeatureH;
   public final LazyProvider lazyFeatureI;
   public final LazyProvider lazyFeatureJ;
   public final LazyProvider lazyFeatureK;
   public final LazyProvider lazyFeatureL;
   public final LazyProvider lazyFeatureM;
   public final LazyProvider lazyFeatureN;
   public final LazyProvider lazyFeatureO;
   public final LazyProvider lazyFeatureP;
   public final LazyProvider lazyFeatureQ;
   public final LazyProvider lazyFeatureR;
   public final LazyProvider lazyFeatureS;
   public final LazyProvider lazyFeatureT;
   public final LazyProvider lazyFeatureU;
   public final LazyProvider lazyFeatureV;
   public final LazyProvider lazyFeatureW;
   public final LazyProvider lazyFeatureX;
   public final LazyProvider lazyFeatureY;
   public final LazyProvider lazyFeatureZ;
   public final LazyProvider lazyFeatureAA;
   public final LazyProvider lazyFeatureAB;
   public final LazyProvider lazyFeatureAC;
   public final LazyProvider lazyFeatureAD;
   public final LazyProvider lazyFeatureAE;
   public final LazyProvider lazyFeatureAF;
   public final LazyProvider lazyFeatureAG;
   public final LazyProvider lazyFeatureAH;
   public final LazyProvider lazyFeatureAI;
   public final LazyProvider lazyFeatureAJ;
   public final LazyProvider lazyFeatureAK;
   public final LazyProvider lazyFeatureAL;
   public final LazyProvider lazyFeatureAM;
   public final LazyProvider lazyFeatureAN;
   public final LazyProvider lazyFeatureAO;
   public final LazyProvider lazyFeatureAP;
   public final LazyProvider lazyFeatureAQ;
   public final LazyProvider lazyFeatureAR;
   public final LazyProvider lazyFeatureAS;
   public final LazyProvider lazyFeatureAT;
   public final LazyProvider lazyFeatureAU;
   public final LazyProvider lazyFeatureAV;
   public final LazyProvider lazyFeatureAW;

   /**
    * All 49 lazy fields are final, so each must be assigned exactly once here or the class will
    * not compile; while this runs, lazy fields assigned further down are still null for any
    * factory that looks at the container early.
    */
   public SettingsContainer(ma.Client client, b5.Network network, b5.Storage storage, b5.Clock clock, b5.Logger logger, k4.Session session, b5.CacheStore cacheStore, z3.CrashPolicy crashPolicy, b5.Sampler sampler, b5.Scheduler scheduler, b5.Reporter reporter, b5.Uploader uploader, b5.Encoder encoder, b5.Decoder decoder) {
      this.client = client;
      this.network = network;
      this.storage = storage;
      this.clock = clock;
      this.logger = logger;
      this.session = session;
      this.cacheStore = cacheStore;
      this.crashPolicy = crashPolicy;
      this.sampler = sampler;
      this.scheduler = scheduler;
      this.reporter = reporter;
      this.uploader = uploader;
      this.encoder = encoder;
      this.decoder = decoder;
      // Across this constructor FeatureFactoryA receives each number from 11 to 29 exactly once,
      // nineteen fields in all.
      FeatureFactoryA factoryA = new FeatureFactoryA(this, 17);
      this.lazyFeatureA = new LazyProvider(factoryA);
      // Reassigning the local leaves the earlier LazyProvider holding the first instance, so every
      // field keeps a factory object of its own.
      factoryA = new FeatureFactoryA(this, 18);
      this.lazyFeatureB = new LazyProvider(factoryA);
      // FeatureFactoryB receives each number from 0 to 7 exactly once, eight fields in all.
      FeatureFactoryB factoryB = new FeatureFactoryB(this, 4);
      this.lazyFeatureC = new LazyProvider(factoryB);
      factoryB = new FeatureFactoryB(this, 3);
      this.lazyFeatureD = new LazyProvider(factoryB);
      factoryA = new FeatureFactoryA(this, 19);
      this.lazyFeatureE = new LazyProvider(factoryA);
      factoryA = new FeatureFactoryA(this, 20);
      this.lazyFeatureF = new LazyProvider(factoryA);
      factoryA = new FeatureFactoryA(this, 27);
      this.lazyFeatureG = new LazyProvider(factoryA);
      factoryA = new FeatureFactoryA(this, 13);
      this.lazyFeatureH = new LazyProvider(factoryA);
      factoryA = new FeatureFactoryA(this, 14);
      this.lazyFeatureI = new LazyProvider(factoryA);
      // FeatureFactoryC receives each number from 0 to 21 exactly once, twenty-two fields in all.
      FeatureFactoryC factoryC = new FeatureFactoryC(this, 8);
      this.lazyFeatureJ = new LazyProvider(factoryC);
      factoryC = new FeatureFactoryC(this, 7);
      this.lazyFeatureK = new LazyProvider(factoryC);
      factoryC = new FeatureFactoryC(this, 9);
      this.lazyFeatureL = new LazyProvider(factoryC);
      factoryA = new FeatureFactoryA(this, 11);
      this.lazyFeatureM = new LazyProvider(factoryA);
      factoryC = new FeatureFactoryC(this, 0);
      this.lazyFeatureN = new LazyProvider(factoryC);
      factoryC = new FeatureFactoryC(this, 11);
      this.lazyFeatureO = new LazyProvider(factoryC);
      factoryC = new FeatureFactoryC(this, 20);
      this.lazyFeatureP = new LazyProvider(factoryC);
      factoryC = new FeatureFactoryC(this, 4);
      this.lazyFeatureQ = new LazyProvider(factoryC);
      factoryA = new FeatureFactoryA(this, 25);
      this.lazyFeatureR = new LazyProvider(factoryA);
      factoryA = new FeatureFactoryA(this, 16);
      this.lazyFeatureS = new LazyProvider(factoryA);
      factoryC = new FeatureFactoryC(this, 17);
      this.lazyFeatureT = new LazyProvider(factoryC);
      factoryC = new FeatureFactoryC(this, 10);
      this.lazyFeatureU = new LazyProvider(factoryC);
      factoryA = new FeatureFactoryA(this, 26);
      this.lazyFeatureV = new LazyProvider(factoryA);
      factoryC = new FeatureFactoryC(this, 5);
      this.lazyFeatureW = new LazyProvider(factoryC);
      factoryA = new FeatureFactoryA(this, 28);
      this.lazyFeatureX = new LazyProvider(factoryA);
      factoryC = new FeatureFactoryC(this, 2);
      this.lazyFeatureY = new LazyProvider(factoryC);
      factoryC = new FeatureFactoryC(this, 16);
      this.lazyFeatureZ = new LazyProvider(factoryC);
      factoryA = new FeatureFactoryA(this, 12);
      this.lazyFeatureAA = new LazyProvider(factoryA);
      factoryB = new FeatureFactoryB(this, 6);
      this.lazyFeatureAB = new LazyProvider(factoryB);
      factoryB = new FeatureFactoryB(this, 7);
      this.lazyFeatureAC = new LazyProvider(factoryB);
      factoryC = new FeatureFactoryC(this, 12);
      this.lazyFeatureAD = new LazyProvider(factoryC);
      factoryC = new FeatureFactoryC(this, 1);
      this.lazyFeatureAE = new LazyProvider(factoryC);
      factoryC = new FeatureFactoryC(this, 14);
      this.lazyFeatureAF = new LazyProvider(factoryC);
      factoryA = new FeatureFactoryA(this, 23);
      this.lazyFeatureAG = new LazyProvider(factoryA);
      factoryB = new FeatureFactoryB(this, 5);
      this.lazyFeatureAH = new LazyProvider(factoryB);
      factoryC = new FeatureFactoryC(this, 3);
      this.lazyFeatureAI = new LazyProvider(factoryC);
      factoryC = new FeatureFactoryC(this, 13);
      this.lazyFeatureAJ = new LazyProvider(factoryC);
      factoryC = new FeatureFactoryC(this, 18);
      this.lazyFeatureAK = new LazyProvider(factoryC);
      factoryC = new FeatureFactoryC(this, 21);
      this.lazyFeatureAL = new LazyProvider(factoryC);
      factoryA = new FeatureFactoryA(this, 24);
      this.lazyFeatureAM = new LazyProvider(factoryA);
      // FeatureFactoryB 0 backs lazyFeatureAN and FeatureFactoryB 1 backs lazyFeatureAP, far from
      // where the other B numbers appear, which is why order here says nothing about numbering.
      factoryB = new FeatureFactoryB(this, 0);
      this.lazyFeatureAN = new LazyProvider(factoryB);
      factoryA = new FeatureFactoryA(this, 29);
      this.lazyFeatureAO = new LazyProvider(factoryA);
      factoryB = new FeatureFactoryB(this, 1);
      this.lazyFeatureAP = new LazyProvider(factoryB);
      factoryA = new FeatureFactoryA(this, 15);
      this.lazyFeatureAQ = new LazyProvider(factoryA);
      factoryC = new FeatureFactoryC(this, 19);
      this.lazyFeatureAR = new LazyProvider(factoryC);
      factoryA = new FeatureFactoryA(this, 22);
      this.lazyFeatureAS = new LazyProvider(factoryA);
      factoryC = new FeatureFactoryC(this, 6);
      this.lazyFeatureAT = new LazyProvider(factoryC);
      factoryA = new FeatureFactoryA(this, 21);
      this.lazyFeatureAU = new LazyProvider(factoryA);
      factoryC = new FeatureFactoryC(this, 15);
      this.lazyFeatureAV = new LazyProvider(factoryC);
      // The last of 49 assignments; nineteen A, eight B and twenty-two C factories match the 49
      // fields, so adding a field means adding both a declaration and an assignment here.
      factoryB = new FeatureFactoryB(this, 2);
      this.lazyFeatureAW = new LazyProvider(factoryB);
   }
}
