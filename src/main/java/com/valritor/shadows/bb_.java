/*
 * Holds the program's global starting state and its startup entry points. bbInit writes a fixed
 * value into every static it touches across the other classes, including this class's own fields
 * declared at the end. Those values are frame rates, empty device and manager slots, JSON and
 * encoder settings, colour triples, prices, costs and six-language text tables. bbMain then
 * overwrites the normal frame rate and creates the activity. The two must run in that order: a
 * later bbInit would set the frame rate back to 60 and null the activity slot again. Most arrays
 * are read by position, so related tables share one index order.
 */
package com.valritor.shadows;

class bb_ {

	// Entry points
	public static int bbInit() {
		// Starts at 60; bbMain lowers it to 30, so the value seen after startup depends on bbMain
		// running after this method.
		bb_director.bb_director_NORMAL_FPS = 60;
		bb_graphics.bb_graphics_device = null;
		bb_input.bb_input_device = null;
		bb_audio.bb_audio_device = null;
		bb_app.bb_app_device = null;
		bb_director.bb_director_activity = null;
		bb_director.bb_director_activeScene = null;
		// A new, empty list rather than null, so the scene stack can be used before any scene is
		// pushed, while the active scene slot above stays null.
		bb_director.bb_director_sceneStack = new bb_collections_ArrayList().g_new();
		bb_graphics.bb_graphics_context = new bb_graphics_GraphicsContext().g_new();
		bb_graphics_Image.g_DefaultFlags = 0;
		bb_graphics.bb_graphics_renderDevice = null;
		bb_director.bb_director_soundManager = null;
		// One token object is created here and stored for reuse; it starts with the value -1 and a
		// null payload.
		bb_tokeniser_JSONToken.g_reusableToken = (new bb_tokeniser_JSONToken().g_new(-1, null));
		bb_director.bb_director_sharedPreferences = null;
		// These three JSON settings start as compact output, a tab depth of zero, and escaped
		// non-ASCII characters.
		bb_jsondata_JSONData.g_humanReadable = false;
		bb_jsondata_JSONData.g_tabCount = 0;
		bb_jsondata_JSONData.g_escapeUnicode = true;
		bb_director.bb_director_scrollThreshold = .0f;
		// The paused rate is well below both normal rates set here and in bbMain (4 against 60 or
		// 30).
		bb_director.bb_director_PAUSED_FPS = 4;
		bb_director.bb_director_invalidated = false;
		// A fixed seed of 1234 gives the same random sequence after every fresh init until
		// something else changes it.
		bb_random.bb_random_Seed = 1234;
		// Starts as a zero-length array, not null, so its length can be read safely before it is
		// filled.
		bb_encoders_Base64.g_toInt = new int[0];
		// Sixty-four characters in order, so a six-bit value from 0 to 63 maps to its position: 0
		// gives 'A', 26 gives 'a', 52 gives '0', and 63 gives '/'.
		bb_encoders_Base64.g_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
		// The key is kept as one fixed string, set once here along with the other constants.
		bb_encoders_XORCipher.g_keyq = "30820268308201d102044a9c4610300d06092a864886f70d0101040500307a31007130950616c6f20416c746f31183016060355040a130f46616365626f6f6b20403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833355040613025553310b30090603550408130243413112301006035504071309506653111300f060355040b130846616365626f6f6b311d301b060355040313144660101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fae0c434f500e6c131f4a2834f987fc46406115de2018ebbb0d5a3c261bd97581ccf5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040504007529c446a70175c5a900d5141812866db46be6559e2141616483998211f4a6571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd";
		bb_data2_Data.g_data = null;
		bb_data2_Data.g_language = 0;
		bb_data2_Data.g_langPack = null;
		bb_.bb__billingManager = null;
		bb_.bb__canUseCoinsForRating = false;
		bb_.bb__smallFont = null;
		bb_.bb__letterFont = null;
		bb_.bb__comicFont = null;
		// Six entries, lined up by index with bb__marketUriBase, so one index picks a matching
		// pair from both arrays. Indexes 0, 3, 4 and 5 hold empty strings here; only indexes 1 and
		// 2 carry a package name.
		bb_.bb__packageId = new String[] { "", "com.valritor.shadows", "com.valritor.shadows", "", "", "" };
		// Six entries, one per index shared with bb__packageId. Index 0 is empty in both arrays,
		// and index 5 holds a name without a scheme, unlike the others.
		bb_.bb__marketUriBase = new String[] { "", "market://details?id=",
				"http://www.amazon.com/gp/mas/dl/android?p=", "market://details?id=",
				"itms-apps://itunes.apple.com/app/id", "com.bn.sdk.shop.details" };
		// Coin amounts line up by index with g_sku. Each row of g_skuPrice and g_pbBigText also
		// holds four entries in that order, so index 1 is "com.valritor.shadows.more" giving 1500
		// coins.
		bb_data2_Data.g_skuCoins = new int[] { 300, 1500, 5000, 50000 };
		bb_data2_Data.g_sku = new String[] { "com.valritor.shadows.some", "com.valritor.shadows.more", "com.valritor.shadows.many",
				"com.valritor.shadows.fortune" };
		bb_.bb__purchaseObserver = null;
		bb_.bb__adManager = null;
		// The address ends in a slash, so anything added to it becomes a path below that base.
		bb_admanager_AdManager.g_dataURL = "http://apps.gamestudio.example/ads/";
		bb_collections.bb_collections_DEFAULT_COMPARATOR = new bb_collections_DefaultComparator().g_new();
		// The image pool is created once here, so all images loaded through the manager share it.
		bb_imagemanager_ImageManager.g_imagePool = new bb_imagepool_ImagePool().g_new();
		// Every colour constant in this method is a three-element array of red, green and blue
		// values in the range 0–255; this one is 241, 90, 34.
		bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE_2 = new int[] { 241, 90, 34 };
		bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_LIGHTBLUE = new int[] { 0, 174, 239 };
		// Six flags in the same order as the language names below; index 4 is 0 and the rest are
		// 1. Index 4 is also the row left empty in several text tables, such as the help text and
		// the categories.
		bb_data2_Data.g_langActive = new int[] { 1, 1, 1, 1, 0, 1 };
		// This order fixes the language index used by every per-language table here, including
		// g_langKey, g_bravoText and g_iapMsg: 0 English, 1 French, 2 Russian, 3 Spanish, 4
		// Portuguese, 5 German.
		bb_textmanager_TextManager.g_language = new String[] { "English", "Français", "Русский", "Español", "Português",
				"Deutsch" };
		bb_imagemanager_ImageManager.g_COLOR_WHITE = new int[] { 0xff, 0xff, 0xff };
		// Thirteen rows, the same count as g_categoryId, g_addTapsCost, g_removeCost and
		// g_revealCost, so one index can select from all of them. The rows differ in length: most
		// hold 20 words, row 5 holds 22, row 9 holds 23 and row 12 holds 21. Code reading a row
		// must use that row's length, not a fixed count.
		bb_data2_Data.g_words = new String[][] {
				new String[] { "butterfly", "heart", "bed", "teddybear", "chair", "coins", "snowmen", "key", "lamp",
						"ocotpus", "pumpkin", "tomatoe", "flowers", "crocodile", "forks", "angel", "egg", "bones",
						"screwdriver", "boulet" },
				new String[] { "ship", "monkey", "slides", "strawberry", "hat", "airballoon", "saussage", "grapes",
						"bottle", "violon", "tennis", "rose", "vaccum", "brocoli", "cheese", "glasses", "drinks",
						"balloons", "cart", "blocs" },
				new String[] { "spoon", "gear", "boots", "lobster", "crab", "anker", "guitar", "coral", "turtle",
						"harp", "cap", "crayons", "plane", "binocular", "pizza", "net", "swings", "owl", "cat",
						"hamac" },
				new String[] { "fish", "agenda", "clouds", "bucket", "ladder", "hand", "ribbon", "lightbulb", "map",
						"tree", "hourglass", "mirror", "cross", "cow", "gramophone", "lock", "garbage", "duck",
						"level", "helmet" },
				new String[] { "salad", "knife", "elephant", "pot", "dragon", "corn", "goat", "saw", "jug", "palm",
						"parrot", "film", "pear", "marker", "blender", "shark", "lego", "pig", "pendant", "piano" },
				new String[] { "yogi", "donald", "Popeye", "nala", "pumba", "fred", "piglet", "obelix", "bart", "lisa",
						"pluto", "charlie", "DaffyDuck", "felix", "burns", "dino", "angrybird", "boumboum", "timon",
						"stewie", "maggie", "tiger" },
				new String[] { "umbrella", "rabbit", "rollpaint", "pan", "drill", "hen", "dresser", "rasberry",
						"t-shirt", "microphone", "pepper", "dolphin", "desk", "melon", "helicopter", "bikini", "crown",
						"truck", "clown", "sheep" },
				new String[] { "cake", "candle", "train", "speaker", "horse", "camera", "mouse", "turkey", "brochette",
						"gift", "stopwatch", "ping pong", "castle", "hamburger", "snail", "bowling", "mitt", "darts",
						"couch", "eraser" },
				new String[] { "gouvernail", "house", "books", "lion", "pineapple", "bird", "bicycle", "football",
						"cup", "chest", "telephone", "spyglass", "leaf", "golf", "bell", "snake", "clover", "skates",
						"autruche", "clapperboard" },
				new String[] { "Barney", "dora", "homer", "snoopy", "superman", "asterix", "smurf", "snowhite",
						"porkypig", "garfield", "droopy", "BugsBunny", "kyle", "rafiki", "bertha", "goofy", "Pebbles",
						"krusty", "scar", "wilma", "grinch", "pikachu", "marge" },
				new String[] { "tent", "cane", "shoes", "baseball", "paintbrushes", "sun", "teapot", "canon", "church",
						"hotdog", "pacifier", "garlic", "weight", "ball", "carrot", "teaset", "wheelbarrow", "screen",
						"bananas", "milk" },
				new String[] { "headphone", "croissant", "nuts", "camel", "encrier", "bacon", "whale", "bol", "abacus",
						"pinguin", "apple", "door", "scissor", "volcano", "table", "folder", "dog", "asperagus",
						"hammer", "printer" },
				new String[] { "pen", "lighthouse", "stars", "eyes", "hook", "calendar", "tambour", "sandals", "compass",
						"cherries", "bat", "beer", "bleuberry", "car", "magnifier", "xylophone", "pie", "donut", "ring",
						"luggage", "hospital" } };
		bb_textmanager_TextManager.g_play = new String[] { "PLAY", "JOUER", "ИГРАТЬ", "JUGAR", "JOGAR", "SPIEL" };
		bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE = new int[] { 242, 101, 34 };
		bb_imagemanager_ImageManager.g_COLOR_DARK_GREY = new int[] { 64, 64, 64 };
		bb_textmanager_TextManager.g_soundOff = new String[] { "SOUND OFF", "VOLUME FERMER", "ВЫКЛЮЧИТЬ", "APAGAR",
				"SEM SOM", "TON AUS" };
		bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN = new int[] { 0, 161, 75 };
		bb_textmanager_TextManager.g_turn = new String[] { "turn", "mettre", "звук", "el volumen", "som", "schalten" };
		bb_textmanager_TextManager.g_soundOn = new String[] { "SOUND ON", "VOLUME OUVERT", "ВКЛЮЧИТЬ", "ABRIR",
				"COM SOM", "TON AN" };
		bb_textmanager_TextManager.g_reset = new String[] { "RESET", "RESET", "ОЧИСТИТЬ", "RESET", "RESETAR",
				"ZURÜCKSTELLEN" };
		bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED = new int[] { 237, 28, 36 };
		bb_imagemanager_ImageManager.g_COLOR_STICKY_NOTE = new int[] { 255, 247, 172 };
		bb_textmanager_TextManager.g_eraseWarning = new String[] { "ALL PROGRESS\nWILL BE ERASED!",
				"TOUT PROGRES\nSERA EFFACÉ!", "ВСЕ УРОВНИ\nБУДУТ ОЧИЩЕНЫ!", "¡TODO PROGRESO SERA BORRADO!",
				"TODO PROGRESSO SERÁ APAGADO!", "ALLE FORTSCHRITTE WERDEN GELÖSCHT!" };
		bb_textmanager_TextManager.g_cancel = new String[] { "CANCEL", "ANNULER", "ОТМЕНИТЬ", "ANULAR", "CANCELAR",
				"KÜNDIGEN" };
		bb_textmanager_TextManager.g_languageLabel = new String[] { "LANGUAGE", "LANGUE", "ЯЗЫК", "LENGUA",
				"LÍNGUA", "SPRACHE" };
		// One-letter keys, one per language in the same order as g_language, so index 2 gives "r".
		bb_data2_Data.g_langKey = new String[] { "e", "f", "r", "s", "p", "g" };
		bb_textmanager_TextManager.g_success = new String[] { "SUCCESS", "SUCCÈS", "УСПЕШНО", "ÉXITO", "PARABÉNS",
				"ERFOLG" };
		bb_textmanager_TextManager.g_iapMsg = new String[][] {
				new String[] { "Thank you for your purchase", "Purchase is cancelled", "Purchase is refunded",
						"Purchase is cancelled by user", "Service is unavailable", "Billing is unavailable",
						"This item is not available", "Purchase error", "Purchase request error" },
				new String[] { "Merci pour votre achat", "Votre achat est annulé", "Votre achat est remboursé",
						"Achat annuler par l'utilisateur", "Service non disponible", "Facturation non disponible",
						"Cet item n'est pas disponible", "Erreur d'achat", "Demande d'achat erreur" },
				new String[] { "Спасибо за покупку", "Покупка отменена", "Деньги возвращены", "Покупка отменена",
						"Сервис недоступен", "Платежная система недоступна", "Такого товара в системе нет",
						"Ошибка при покупке", "Ошибка при запросе" },
				new String[] { "Gracias por su compra", "Compra anulada", "Se ha reembolsado el pago de su compra",
						"Compra anulada por el usuario", "El servicio no está disponible",
						"Facturación fuera de servicio", "Este ítem no está disponible", "Error en la compra",
						"Error en el pedido" },
				new String[] { "Obrigado pela compra", "Sua compra foi cancelada", "Sua compra foi reembolsada",
						"Compra cancelada pelo usuário", "Serviço está indisponível", "Faturamento não disponível",
						"Este item não está disponível", "Erro de compra", "Erro no processamento da compra" },
				new String[] { "Vielen Dank für Ihren Kauf", "Kauf ist abgebrochen", "Kauf ist erstattet",
						"Kauf bei Benutzer abgebrochen", "Dienst ist nicht verfügbar",
						"Abrechnung ist nicht verfügbar", "Dieser Artikel ist nicht verfügbar", "Kauf Fehler",
						"Kaufanfrage Fehler" } };
		bb_textmanager_TextManager.g_ok = new String[] { "OK", "OK", "ОК", "OK", "OK", "OK" };
		bb_textmanager_TextManager.g_free = new String[] { "free", "gratuit", "даром", "gratuito", "grátis",
				"kostenlos" };
		bb_textmanager_TextManager.g_get = new String[] { "get", "demander", "добавить", "pedir", "adquira", "erhalten" };
		bb_textmanager_TextManager.g_cancelled = new String[] { "CANCELLED", "ANNULER", "ОТМЕНА", "ANULAR",
				"CANCELADO", "STORNIERT" };
		bb_textmanager_TextManager.g_error = new String[] { "ERROR", "ERREUR", "ОШИБКА", "ERROR", "ERRO", "FEHLER" };
		bb_textmanager_TextManager.g_chooseLevel = new String[] { "CHOOSE LEVEL", "CHOISIR NIVEAU",
				"ВЫБЕРИ УРОВЕНЬ", "ELIGIR EL NIVEL", "ESCOLHER O NÍVEL", "EBENE WÄHLEN" };
		bb_textmanager_TextManager.g_level = new String[] { "LEVEL", "NIVEAU", "УРОВЕНЬ", "NIVEL", "NÍVEL", "EBENE" };
		bb_imagemanager_ImageManager.g_COLOR_GREY = new int[] { 127, 127, 127 };
		bb_textmanager_TextManager.g_locked = new String[] { "LOCKED", "BARRER", "ЗАКРЫТ", "CERRAR", "BLOQUEADO",
				"VERSCHLOSSEN" };
		// Values run from 0 to 2, one per row of g_words. Rows 5 and 9 are the only ones not set
		// to 0. Each value fits the three-entry arrays g_levelFolder, g_SLICE_COUNT and
		// g_MAX_TAPS; for example, row 5 gives category 1, which yields folder "cartoons", 3
		// slices and 5 taps.
		bb_data2_Data.g_categoryId = new int[] { 0, 0, 0, 0, 0, 1, 0, 0, 0, 2, 0, 0, 0 };
		// Each language row has two entries. The Portuguese row holds empty strings.
		bb_textmanager_TextManager.g_category = new String[][] { new String[] { "cartoons", "cartoons" },
				new String[] { "dessins animés", "dessins animés" }, new String[] { "мультфильмы", "мультфильмы" },
				new String[] { "cómic", "cómic" }, new String[] { "", "" }, new String[] { "Cartoons", "Cartoons" } };
		bb_textmanager_TextManager.g_bonus = new String[] { "BONUS", "BONUS", "ПРИЗ", "BONUS", "BONUS", "BONUS" };
		bb_textmanager_TextManager.g_coins = new String[] { "coins", "pièces", "монет", "monedas", "créditos",
				"Münzen" };
		bb_textmanager_TextManager.g_install = new String[] { "INSTALL", "INSTALLEZ", "УСТАНОВИТЬ", "INSTALAR",
				"INSTALAR", "INSTALLIEREN" };
		bb_textmanager_TextManager.g_remind = new String[] { "remind me later", "le rappeler plus tard",
				"напомни позже", "recordarlo más tarde", "lembrar depois", "erinnern Sie mich später" };
		bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW = new int[] { 0xff, 222, 23 };
		// The word map starts empty here; nothing in this method adds to it.
		bb_data2_Data.g_wordData = new bb_map_StringMap3().g_new();
		bb_data2_Data.g_levelFolder = new String[] { "generic", "cartoons", "cartoons" };
		bb_data2_Data.g_SLICE_COUNT = new int[] { 3, 3, 3 };
		// Costs rise by 20 for the first four entries and by 10 after that (40, 60, 80, 100, 110 …
		// 190). g_revealCost below holds the same thirteen values.
		bb_data2_Data.g_addTapsCost = new int[] { 40, 60, 80, 100, 110, 120, 130, 140, 150, 160, 170, 180, 190 };
		bb_data2_Data.g_MAX_TAPS = new int[] { 3, 5, 5 };
		// A one-entry list; anything that scans it needs only a single comparison.
		bb_data2_Data.g_seedExceptions = new String[] { "NET" };
		// The values rise from 0 to 1, so they are cumulative: each gap between neighbours is one
		// share, and the 27 bounds mark out 26 intervals, the first .08167 wide. The values must
		// stay in ascending order and end at 1.0, or a search for the interval that holds a number
		// between 0 and 1 would give wrong results.
		bb_utilities_Letters.g_freqEN = new float[] { .0f, .08167f, .09659f, .12441f, .16694f, .29396f, .31624f,
				.33639f, .39733f, .46699f, .46852f, .47624f, .51649f, .54055f, .60804f, .68311f, .7024f, .70335f,
				.76322f, .82649f, .91705f, .94463f, .95441f, .97801f, .97951f, .99925f, 1.0f };
		// The same cumulative layout as g_freqEN, but with 34 bounds, which mark out 33 intervals,
		// the first .07497 wide.
		bb_utilities_Letters.g_freqRU = new float[] { .0f, .07497f, .09243f, .13765f, .15562f, .18577f, .27291f,
				.28259f, .30006f, .37433f, .38611f, .41974f, .46167f, .49281f, .5572f, .6671f, .69505f, .74266f,
				.79756f, .86235f, .8871f, .889f, .89968f, .90417f, .91905f, .92583f, .93033f, .94041f, .96007f,
				.96796f, .97115f, .97844f, .9996f, 1.0f };
		// Six language rows of five phrases each, so any column from 0 to 4 is valid in every row.
		bb_textmanager_TextManager.g_bravoText = new String[][] {
				new String[] { "EXCELLENT!", "CORRECT!", "PERFECT!", "WELL DONE!", "GOOD JOB!" },
				new String[] { "EXCELLENT!", "CORRECT!", "PARFAIT!", "FÉLICITATION!", "BRAVO!" },
				new String[] { "ОТЛИЧНО!", "ПРАВИЛЬНО!", "ЗАМЕЧАТЕЛЬНО!", "ТОЧНО!", "БРАВО!" },
				new String[] { "¡EXCELENTE!", "¡CORRECTO!", "¡PERFECTO!", "¡MUY BIEN!", "¡QUÉ BIEN!" },
				new String[] { "EXCELENTE!", "CORRETO!", "PERFEITO!", "MUITO BEM!", "BRAVO!" },
				new String[] { "AUSGEZEICHNET!", "RICHTIG!", "PERFEKT!", "GUT GEMACHT!", "GOOD JOB!" } };
		bb_textmanager_TextManager.g_word = new String[] { "word", "mot", "слово", "palabra", "palavra", "wortes" };
		bb_textmanager_TextManager.g_of = new String[] { "of", "de", "из", "de", "de", "des" };
		// Thirteen costs, from 70 to 310 in steps of 20, each 30 more than the same index in
		// g_revealCost for the first four entries.
		bb_data2_Data.g_removeCost = new int[] { 70, 90, 110, 130, 150, 170, 190, 210, 230, 250, 270, 290, 310 };
		bb_data2_Data.g_revealCost = new int[] { 40, 60, 80, 100, 110, 120, 130, 140, 150, 160, 170, 180, 190 };
		bb_textmanager_TextManager.g_rules = new String[] { "RULES", "RÈGLEMENTS", "ПРАВИЛА", "REGLAS", "REGRAS",
				"REGELN" };
		// The Portuguese entry is an empty string, so that language has no help text.
		bb_textmanager_TextManager.g_helpText = new String[] {
				"Look at the scrambled picture and try to guess the word.\n\nTap the picture to see more of the original image.",
				"Regardez le casse-tête et essayez de deviner le mot.\n\nTapez sur les tuiles afin de mieux voir l'image d'origine.",
				"Посмотри на картинку и угадай слово.\n\nНажми на клетки, чтобы восстановить часть исходной картинки.",
				"Mire el rompecabezas y intente adivinar la palabra.\n\nPulse en las diferentes partes para ver mejor la imagen de origen. ",
				"",
				"Schauen Sie sich das Bild an und versuchen Sie, das Wort zu erraten.\n\nTippen Sie auf das Bild, um mehr Fliesen zu öffnen." };
		bb_textmanager_TextManager.g_rate = new String[] { "RATE", "CRITIQUER", "ОТЗЫВ", "CRITICAR", "AVALIAR",
				"BEWERTEN" };
		// Each sentence here is completed by the entry with the same index in
		// g_rateInvitationWithCoins or g_rateInvitationFree. For example, English start plus the
		// free tail reads "please rate it." followed by a new line and "Your opinion matters!".
		bb_textmanager_TextManager.g_rateInvitationStart = new String[] { "If you like this game,\nplease rate it",
				"Si vous aimez ce jeu,\ns.v.p. donnez-nous votre critique",
				"Если игра понравилась, напиши отзыв",
				"Si les gusta este juego, por favor, denos su opinión",
				"Se você curte esse jogo, por favor avalie",
				"Wenn Ihnen dieses Spiel spass macht, bewerten Sie es" };
		bb_textmanager_TextManager.g_rateInvitationWithCoins = new String[] { "\nand receive\nextra 100 coins.",
				"\net recevez\n100 pièces de plus.", " и получи 100 монет!",
				" y reciben 100 monedas suplementarias.", " e receba 100 créditos extras.",
				" und erhalten Sie 100 extra Münzen." };
		bb_textmanager_TextManager.g_rateInvitationFree = new String[] { ".\nYour opinion matters!",
				".\nVotre opinion est important!",
				".\nТвое мнение очень важно!",
				".\n¡Su opinión es muy importante!",
				".\nSua opinião é importante!",
				".\nIhre Meinung ist uns wichtig!" };
		bb_textmanager_TextManager.g_close = new String[] { "CLOSE", "FERMER", "ЗАКРЫТЬ", "CERRAR", "ENCERRAR",
				"SCHLIESSEN" };
		bb_textmanager_TextManager.g_inAppDisabled = new String[] { "In-app purchases are disabled",
				"Les achats internes sont hors service", "Магазин недоступен", "Las compras están fuera de servicio",
				"Compras internas estão desativadas", "In-app-Kauf nicht aktiviert" };
		// The tween table is created with 31 null slots and the flag set to false; nothing here
		// fills the slots.
		bb_tweening.bb_tweening_initialized = false;
		bb_tweening.bb_tweening_TweenFunc = new bb_tweening_Tweener[31];
		bb_imagemanager_ImageManager.g_COLOR_YELLOW = new int[] { 0xff, 0xff, 0 };
		bb_imagemanager_ImageManager.g_COLOR_BLACK = new int[] { 0, 0, 0 };
		bb_textmanager_TextManager.g_nextLevelUnlocked = new String[] { "next level is now unlocked",
				"le prochain niveau est maintenant débarré", "следующий уровень теперь открыт",
				"el próximo nivel ya está disponible", "próximo nível está desbloqueado",
				"nächste Stufe ist nun freigeschaltet" };
		bb_textmanager_TextManager.g_nxt = new String[] { "NEXT", "SUIVANT", "ДАЛЬШЕ", "SIGUIENTE", "PRÓXIMO", "NÄCHSTE" };
		bb_textmanager_TextManager.g_help = new String[] { "HELP", "AIDE", "ПОДСКАЗКА", "AYUDA", "AJUDA", "HILFE" };
		// Four columns per language, lined up by index with g_hbSmallText, so column 0 pairs
		// "REMOVE" with "extra letters". The Portuguese row is empty in column 2 of both tables.
		bb_textmanager_TextManager.g_hbBigText = new String[][] { new String[] { "REMOVE", "REVEAL", "OPEN", "SKIP" },
				new String[] { "ENLEVER", "DÉVOILER", "OUVRIR", "PASSEZ" },
				new String[] { "УБРАТЬ", "ОТКРЫТЬ", "ОТКРЫТЬ", "ПРОПУСТИТЬ" },
				new String[] { "QUITAR", "REVELAR", "ABRIR", "PASAR" }, new String[] { "RETIRAR", "MOSTRAR", "", "PULAR" },
				new String[] { "ENTFERNEN", "ZEIGEN", "ÖFFNE", "ÜBERSPRINGEN" } };
		bb_textmanager_TextManager.g_hbSmallText = new String[][] {
				new String[] { "extra letters", "a letter", "more tiles", "this word" },
				new String[] { "extra lettres", "une lettre", "plus de tuiles", "ce mot" },
				new String[] { "лишние буквы", "одну букву", "больше клеток", "это слово" },
				new String[] { "letras extra", "una letra", "más partes", "esta palabra" },
				new String[] { "letras extras", "uma letra", "", "essa palavra" },
				new String[] { "extra Buchstaben", "ein Buchstabe", "mehr Fliesen", "dieses Wort" } };
		bb_textmanager_TextManager.g_getCoins = new String[] { "GET COINS", "COMMANDER", "ЕЩЕ МОНЕТ", "PEDIR MONEDAS",
				"ADQUIRIR CRÉDITOS", "MÜNZEN HOLEN" };
		// The four columns line up with g_sku, g_skuCoins and g_skuPrice. Joined with
		// g_pbPricePrefix, English column 1 gives "MORE COINS", then "for", then "2.99".
		bb_textmanager_TextManager.g_pbBigText = new String[][] {
				new String[] { "SOME COINS", "MORE COINS", "MANY COINS", "FORTUNE" },
				new String[] { "BRONZE", "ARGENT", "OR", "FORTUNE" },
				new String[] { "НЕМНОГО", "БОЛЬШЕ", "МНОГО", "СО ВКУСОМ" },
				new String[] { "UNAS MONEDAS", "MÁS MONEDAS", "MUCHAS MONEDAS", "FORTUNA" },
				new String[] { "BRONZE", "PRATA", "OURO", "SORTE" },
				new String[] { "EINIGE MÜNZEN", "MEHR MÜNZEN", "VIELE MÜNZEN", "VERMÖGEN" } };
		bb_textmanager_TextManager.g_pbPricePrefix = new String[] { "for", "pour", "за", "por", "por", "für" };
		// Only the Russian row includes a currency sign in its prices; the other rows hold bare
		// numbers.
		bb_data2_Data.g_skuPrice = new String[][] { new String[] { "0.99", "2.99", "4.99", "9.99" },
				new String[] { "0.99", "2.99", "4.99", "9.99" }, new String[] { "$0.99", "$2.99", "$4.99", "$9.99" },
				new String[] { "0.99", "2.99", "4.99", "9.99" }, new String[] { "0.99", "2.99", "4.99", "9.99" },
				new String[] { "0.99", "2.99", "4.99", "9.99" } };
		// Fifteen entries, two more than the rows of g_words; the first three are 5 and the rest
		// are 10.
		bb_data2_Data.g_points = new int[] { 5, 5, 5, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10 };
		// Fifteen entries in which only the first two are above zero (5 and 3).
		bb_data2_Data.g_UNLOCK_THRESHOLD = new int[] { 5, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		// The three tweening parameters are reset here so every run starts from the same values,
		// with Power and Amplitude both at 1.0.
		bb_tweening.bb_tweening_Bounce = 1.70158f;
		bb_tweening.bb_tweening_Power = 1.0f;
		bb_tweening.bb_tweening_Amplitude = 1.0f;

		// The value is always 0; no branch here reports failure.
		return 0;
	}

	/**
	 * Expects bbInit to have run first, since it replaces the frame rate set there and fills the
	 * activity slot that bbInit leaves null. It always returns 0.
	 */
	public static int bbMain() {
		// Choose frame rate
		bb_director.bb_director_NORMAL_FPS = 30;

		// Create Activity
		bb_director.bb_director_activity = (new bb__GameActivity().g_new());

		return 0;
	}

	/**
	 * The three font fields start null in bbInit; none is loaded in this file, so anything that
	 * reads them before they are set elsewhere gets null.
	 */
	static bb_bitmapfont_BitmapFont bb__smallFont;
	static bb_bitmapfont_BitmapFont bb__letterFont;
	static bb_bitmapfont_BitmapFont bb__comicFont;

	/**
	 * Both store arrays share one six-slot index, set in bbInit.
	 */
	static String[] bb__marketUriBase;
	static String[] bb__packageId;

	/**
	 * Starts null in bbInit, like the other service fields in this class.
	 */
	static BillingManager bb__billingManager;
	/**
	 * False after bbInit; nothing in this file sets it to true.
	 */
	static boolean bb__canUseCoinsForRating;

	/**
	 * Null after bbInit; nothing in this file creates the observer.
	 */
	static bb_purchaseobserver_PurchaseObserver bb__purchaseObserver;
	
	/**
	 * Null after bbInit, while the ad data address in bb_admanager_AdManager is already set;
	 * nothing in this file creates the manager.
	 */
	static bb_admanager_AdManager bb__adManager;

}
