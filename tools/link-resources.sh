#!/usr/bin/env bash
# Unzips the AARs that Maven copied to target/aars, puts their classes on the class path (target/classes),
# links the app's resources with theirs through Debian's aapt 1 (ids pinned to the given R files) and
# writes Robolectric's test_config.properties. Run by `mvn` in generate-sources, from the project root.
set -euo pipefail
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/aapt $T/test-classes/com/android/tools

# 1. Unzip each AAR once; its classes go to target/classes, its res gets aapt 1's three fix-ups.
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
  done
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/g' {} +
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
      's{(<declare-styleable\b.*?</declare-styleable>)}{ my $s = $1; $s =~ s{<attr\b[^>]*name="android:[^>]*>}{ (my $t = $&) =~ s/\s+format="[^"]*"//; $t }ge; $s }gse' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  fi
  touch "$dir/.done"
done

# 2. The app's res, copied so that the generated public ids sit beside it.
rm -rf $T/res-app; mkdir -p $T/res-app
[ -d src/main/res ] && cp -r src/main/res/. $T/res-app/
mkdir -p $T/res-app/values

packages=""; resdirs=()
for dir in $T/aar/*/; do
  [ -d "$dir/res" ] || continue
  resdirs+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  case ":$packages:" in *":$pkg:"*) ;; *) packages="${packages:+$packages:}$pkg";; esac
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)

link() {
  rm -rf $T/generated-sources/aapt; mkdir -p $T/generated-sources/aapt
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S $T/res-app "${resdirs[@]}" "${assets[@]}" \
    -I $FRAMEWORK -J $T/generated-sources/aapt -F $T/resources.ap_ --extra-packages "$packages"
}

# 3. Link once to learn what is defined, pin the given ids, link again.
echo '<resources/>' > $T/res-app/values/public_ids.xml
link
aapt dump resources $T/resources.ap_ > $T/resources-dump.txt
python3 tools/public_ids.py $T/resources-dump.txt > $T/res-app/values/public_ids.xml
link
rm -f $T/generated-sources/aapt/com/midafen/speed/browser/R.java

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$T/res-app
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.midafen.speed.browser
EOF
